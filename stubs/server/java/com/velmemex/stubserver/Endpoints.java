// Part of the stand-in for the app's REST backend, which can't be had (see StubServer).
package com.velmemex.stubserver;

import com.google.gson.JsonObject;

/**
 * The endpoints of one of the app's packages, kept in a class of their own. Store asks each in
 * turn for a path it does not serve itself; the first answer that is not null is sent.
 */
interface Endpoints {
    Endpoints[] ALL = {new ExamEndpoints(), new UserEndpoints(), new HomeEndpoints(), new CourseEndpoints(), new LiveEndpoints()};

    /** Returns the answer envelope for the path, or null when the path is not one of these. */
    JsonObject call(Store store, String path, JsonObject body);
}
