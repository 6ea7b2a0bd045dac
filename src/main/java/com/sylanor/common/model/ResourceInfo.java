/*
 * Holds a resource URL with its project id and update time.
 */
package com.sylanor.common.model;

public class ResourceInfo {
    public long busProjectId;
    public String resourceHttpUrl;
    public long updateTime;
}
