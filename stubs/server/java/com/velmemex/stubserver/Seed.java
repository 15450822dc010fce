// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The data file /stubserver/seed.json. Config, Logo and Version are passed to the app as they
 * stand, so their keys are the field names of InstitutionSettingBean, LogoAndWaterMarkResponse and
 * VersionMessageEntity.
 */
class Seed {
    List<Institution> Institutions = new ArrayList<>();
    List<UserRecord> Users = new ArrayList<>();
    JsonObject Version;

    static class Institution {
        int Id;
        String Name;
        String ShortName;
        JsonObject Config;
        JsonObject Logo;
    }

    static Seed load(Gson gson) throws IOException {
        InputStream in = Seed.class.getResourceAsStream("/stubserver/seed.json");
        if (in == null) {
            throw new IOException("/stubserver/seed.json is not on the class path");
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            return gson.fromJson(reader, Seed.class);
        }
    }

    UserRecord user(String phone) {
        for (UserRecord user : Users) {
            if (user.Phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    Institution institution(int id) {
        for (Institution institution : Institutions) {
            if (institution.Id == id) {
                return institution;
            }
        }
        return null;
    }
}
