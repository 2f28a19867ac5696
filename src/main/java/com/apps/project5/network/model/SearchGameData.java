/*
 * Datum holds a nullable etid, which Gson leaves null when the JSON omits it.
 */
package com.apps.project5.network.model;

/** Game search results. */
public class SearchGameData extends BaseResponse {
    public static class Datum {
        public Integer etid;
    }
}
