package com.apps.project5.network.model;

import java.io.Serializable;

/** Every response carries the server's status; 200 means success. */
public class BaseResponse implements Serializable {
    public int status;
}
