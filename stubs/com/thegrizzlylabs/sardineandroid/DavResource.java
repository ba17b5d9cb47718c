// Stand-in for sardine-android's DavResource (not served by Maven Central): one entry of a PROPFIND listing.
package com.thegrizzlylabs.sardineandroid;

import java.util.Date;

public class DavResource {

    private final String name;
    private final String contentType;
    private final Date modified;
    private final Long contentLength;

    public DavResource(String name, String contentType, Date modified, Long contentLength) {
        this.name = name;
        this.contentType = contentType;
        this.modified = modified;
        this.contentLength = contentLength;
    }

    /** The last segment of the decoded path, without a trailing slash. */
    public String getName() {
        return name;
    }

    /** "httpd/unix-directory" for a collection, else the server's getcontenttype. */
    public String getContentType() {
        return contentType;
    }

    public Date getModified() {
        return modified;
    }

    public Long getContentLength() {
        return contentLength;
    }
}
