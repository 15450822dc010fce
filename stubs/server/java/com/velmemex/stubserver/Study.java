// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import com.google.gson.JsonArray;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.util.HashMap;
import java.util.Map;

/**
 * One user's study, kept on the Store (Store.study): the courses opened, each section's progress
 * from heartbeats and synced records, the checks passed, and the answers handed in. The course
 * and exam endpoints write it; the statistics of the me tab read it.
 */
class Study {
    /** Course id to the last day it is open. */
    final Map<Integer, LocalDate> opened = new HashMap<>();
    final Map<Integer, Section> sections = new HashMap<>();
    /** The check pop-ups confirmed and the face checks passed, as the app sent them. */
    final JsonArray checks = new JsonArray();
    /** Answers handed in, and how many of them were right. */
    int answers, right;

    /** One section: last and furthest play position, seconds studied, when it was last studied. */
    static class Section {
        int last, max, studied;
        boolean finished;
        LocalDateTime at;

        boolean today() {
            return at != null && at.toLocalDate().equals(LocalDate.now());
        }
    }

    Section section(int sectionId) {
        return sections.computeIfAbsent(sectionId, id -> new Section());
    }
}
