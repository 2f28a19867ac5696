/*
 * Response data as one flat list of children, each with a name and an integer position; Data and
 * T1 only namespace Child.
 */
package com.apps.project5.network.model;

/** The sports tree of the side menu. */
public class TreeViewData extends BaseResponse {
    public java.util.List<Data.T1.Child> data;

    public static class Data {
        public static class T1 {
            public static class Child {
                public int iPosition;
                public String name;
            }
        }
    }
}
