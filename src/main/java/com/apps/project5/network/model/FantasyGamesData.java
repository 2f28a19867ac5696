/*
 * Datum holds a nullable sno, which stays null when the JSON omits it.
 */
package com.apps.project5.network.model;

/** Fantasy games list. */
public class FantasyGamesData extends BaseResponse {
    public static class Datum {
        public Integer sno;
    }
}
