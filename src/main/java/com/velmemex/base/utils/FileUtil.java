/*
 * Stateless file and media helpers: listing and deleting the plain files of a folder, summing
 * sizes recursively, reading a video's length through MediaMetadataRetriever and making a folder.
 * Most return a neutral value (an empty list, false or 0) for missing input instead of throwing.
 */
package com.velmemex.base.utils;

import android.media.MediaMetadataRetriever;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers for the exam video segments and the avatar photo folder.
 */
public class FileUtil {

    private FileUtil() {
    }

    /**
     * Names (not paths) of the plain files in dir, sorted by name; the recorder names its files by
     * start time, so this is oldest first. Empty when dir is missing.
     */
    public static List<String> getAllDataFileName(String dir) {
        List<String> names = new ArrayList<>();
        File[] files = dir == null ? null : new File(dir).listFiles();
        if (files != null) {
            for (File file : files) {
                // Subfolders are skipped; only plain files are named.
                if (file.isFile()) {
                    names.add(file.getName());
                }
            }
        }
        String[] sorted = names.toArray(new String[0]);
        // String order compares character by character, so "seg10" comes before "seg9"; the
        // oldest-first order holds for names of equal width.
        Arrays.sort(sorted);
        // A new ArrayList, so the caller may add to it or remove from it.
        return new ArrayList<>(Arrays.asList(sorted));
    }

    public static boolean deleteVideoFilePath(String path) {
        return path != null && deleteVideoFile(new File(path));
    }

    public static boolean deleteVideoFile(File file) {
        // False for null, a folder, a missing file, or a delete the file system refuses.
        return file != null && file.isFile() && file.delete();
    }

    /** Bytes in a file, or in everything under a folder; 0 when it does not exist. */
    public static long getDirSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getDirSize(child);
            }
        }
        return size;
    }

    /** Length of a local video in whole seconds; 0 when it cannot be read. */
    public static int getLocalVideoDuration(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            // A bad path or an unreadable file throws a RuntimeException here, which yields 0.
            retriever.setDataSource(path);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // Milliseconds to seconds truncates: "5999" gives 5.
            return ms == null ? 0 : (int) (Long.parseLong(ms) / 1000);
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                // Wrapped so that a failing release cannot replace the result already chosen.
                retriever.release();
            } catch (Exception ignored) {
                // nothing more to free
            }
        }
    }

    /** True when path is a folder afterwards (made here or already there). */
    public static boolean makeDir(String path) {
        File dir = new File(path);
        // A path naming an existing plain file gives false, since it is no folder and mkdirs
        // cannot make it one.
        return dir.isDirectory() || dir.mkdirs();
    }
}
