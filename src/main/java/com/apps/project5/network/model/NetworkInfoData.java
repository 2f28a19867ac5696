/*
 * Gson model for an IP lookup response. It holds the address, a set of yes/no flags about the
 * network it comes from, and nested objects for location, company, datacenter, abuse contact and
 * asn. Gson fills it in one pass, and it has no behaviour, equality or Serializable support. Each
 * nested object is null when its key is missing or null in the JSON, so readers must check it
 * before reaching into its fields.
 */
package com.apps.project5.network.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NetworkInfoData {

    @SerializedName("ip")
    @Expose
    public String ip;
    @SerializedName("rir")
    @Expose
    public String rir;
    /**
     * Every flag is a Boolean, not a boolean, so a missing key reads as null. Unboxing that null
     * throws a NullPointerException.
     */
    @SerializedName("is_bogon")
    @Expose
    public Boolean isBogon;
    @SerializedName("is_mobile")
    @Expose
    public Boolean isMobile;
    @SerializedName("is_satellite")
    @Expose
    public Boolean isSatellite;
    @SerializedName("is_crawler")
    @Expose
    public Boolean isCrawler;
    @SerializedName("is_datacenter")
    @Expose
    public Boolean isDatacenter;
    @SerializedName("is_tor")
    @Expose
    public Boolean isTor;
    @SerializedName("is_proxy")
    @Expose
    public Boolean isProxy;
    @SerializedName("is_vpn")
    @Expose
    public Boolean isVpn;
    @SerializedName("is_abuser")
    @Expose
    public Boolean isAbuser;
    /**
     * Kept as a Double, so fractional values are not rounded away.
     */
    @SerializedName("elapsed_ms")
    @Expose
    public Double elapsedMs;
    @SerializedName("location")
    @Expose
    public Location location;
    @SerializedName("company")
    @Expose
    public Company company;
    @SerializedName("datacenter")
    @Expose
    public Datacenter datacenter;
    @SerializedName("abuse")
    @Expose
    public Abuse abuse;
    @SerializedName("asn")
    @Expose
    public Asn asn;

    /**
     * Contact details kept as plain strings; nothing here checks or parses them.
     */
    public static class Abuse {

        @SerializedName("email")
        @Expose
        public String email;
        @SerializedName("phone")
        @Expose
        public String phone;
        @SerializedName("address")
        @Expose
        public String address;
        @SerializedName("name")
        @Expose
        public String name;

    }

    public static class Asn {

        @SerializedName("asn")
        @Expose
        public Integer asn;
        /**
         * abuserScore is a String here and in Company, so any numeric comparison needs parsing
         * first.
         */
        @SerializedName("abuser_score")
        @Expose
        public String abuserScore;
        @SerializedName("route")
        @Expose
        public String route;
        @SerializedName("descr")
        @Expose
        public String descr;
        @SerializedName("country")
        @Expose
        public String country;
        @SerializedName("active")
        @Expose
        public Boolean active;
        @SerializedName("org")
        @Expose
        public String org;
        @SerializedName("domain")
        @Expose
        public String domain;
        @SerializedName("abuse")
        @Expose
        public String abuse;
        @SerializedName("type")
        @Expose
        public String type;
        /**
         * created and updated stay raw strings; no date parsing happens in this model.
         */
        @SerializedName("created")
        @Expose
        public String created;
        @SerializedName("updated")
        @Expose
        public String updated;
        @SerializedName("rir")
        @Expose
        public String rir;

    }

    public static class Company {

        @SerializedName("name")
        @Expose
        public String name;
        @SerializedName("abuser_score")
        @Expose
        public String abuserScore;
        @SerializedName("domain")
        @Expose
        public String domain;
        @SerializedName("type")
        @Expose
        public String type;
        @SerializedName("network")
        @Expose
        public String network;
        @SerializedName("netname")
        @Expose
        public String netname;

    }

    public static class Datacenter {

        @SerializedName("datacenter")
        @Expose
        public String datacenter;
        @SerializedName("network")
        @Expose
        public String network;
        @SerializedName("domain")
        @Expose
        public String domain;

    }

    public static class Location {

        @SerializedName("continent")
        @Expose
        public String continent;
        @SerializedName("country")
        @Expose
        public String country;
        @SerializedName("country_code")
        @Expose
        public String countryCode;
        @SerializedName("is_eu_member")
        @Expose
        public Boolean isEuMember;
        @SerializedName("calling_code")
        @Expose
        public String callingCode;
        @SerializedName("currency_code")
        @Expose
        public String currencyCode;
        @SerializedName("state")
        @Expose
        public String state;
        @SerializedName("city")
        @Expose
        public String city;
        @SerializedName("zip")
        @Expose
        public String zip;
        /**
         * latitude and longitude are boxed Doubles and stay null when absent, rather than reading
         * 0.
         */
        @SerializedName("latitude")
        @Expose
        public Double latitude;
        @SerializedName("longitude")
        @Expose
        public Double longitude;
        @SerializedName("timezone")
        @Expose
        public String timezone;
        @SerializedName("local_time")
        @Expose
        public String localTime;
        /**
         * localTimeUnix is a Long kept apart from the localTime string, and the two are never
         * checked against each other.
         */
        @SerializedName("local_time_unix")
        @Expose
        public Long localTimeUnix;
        @SerializedName("is_dst")
        @Expose
        public Boolean isDst;
        @SerializedName("accuracy")
        @Expose
        public String accuracy;
        /**
         * The JSON key is "utcoffset" with no underscore, unlike the snake_case keys elsewhere in
         * this class.
         */
        @SerializedName("utcoffset")
        @Expose
        public String utcOffset;

    }
}
