// Stand-in for sardine-android's OkHttpSardine (not served by Maven Central): WebDAV over the served OkHttp.
package com.thegrizzlylabs.sardineandroid.impl;

import com.thegrizzlylabs.sardineandroid.DavResource;

import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.parsers.DocumentBuilderFactory;

import okhttp3.Credentials;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class OkHttpSardine {

    private static final String DAV = "DAV:";
    private static final MediaType XML = MediaType.parse("text/xml; charset=utf-8");

    private OkHttpClient client;

    public OkHttpSardine() {
        this.client = new OkHttpClient();
    }

    /** Answers the server's 401 with Basic credentials, once. */
    public void setCredentials(String username, String password) {
        String credential = Credentials.basic(username, password);
        this.client = client.newBuilder().authenticator((route, response) ->
                response.request().header("Authorization") != null ? null
                        : response.request().newBuilder().header("Authorization", credential).build()).build();
    }

    public List<DavResource> list(String url, int depth, boolean allProp) throws IOException {
        String body = "<?xml version=\"1.0\" encoding=\"utf-8\"?><D:propfind xmlns:D=\"DAV:\">"
                + (allProp ? "<D:allprop/>" : "<D:prop><D:resourcetype/><D:getcontenttype/><D:getcontentlength/><D:getlastmodified/></D:prop>")
                + "</D:propfind>";
        Request request = new Request.Builder().url(url).header("Depth", Integer.toString(depth))
                .method("PROPFIND", RequestBody.create(body, XML)).build();
        try (Response response = execute(request)) {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(response.body().byteStream()).getDocumentElement();
            NodeList responses = root.getElementsByTagNameNS(DAV, "response");
            List<DavResource> resources = new ArrayList<>();
            for (int i = 0; i < responses.getLength(); i++) {
                Element item = (Element) responses.item(i);
                String path = URLDecoder.decode(text(item, "href").replace("+", "%2B"), "UTF-8");
                if (path.endsWith("/")) {
                    path = path.substring(0, path.length() - 1);
                }
                boolean collection = item.getElementsByTagNameNS(DAV, "collection").getLength() > 0;
                String length = text(item, "getcontentlength");
                String modified = text(item, "getlastmodified");
                resources.add(new DavResource(path.substring(path.lastIndexOf('/') + 1),
                        collection ? "httpd/unix-directory" : text(item, "getcontenttype"),
                        modified == null ? null : httpDate().parse(modified),
                        length == null ? -1L : Long.parseLong(length)));
            }
            return resources;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /** PROPFIND Depth 0: false on 404, true on success, an exception otherwise. */
    public boolean exists(String url) throws IOException {
        Request request = new Request.Builder().url(url).header("Depth", "0").method("PROPFIND", null).build();
        try (Response response = client.newCall(request).execute()) {
            if (response.code() == 404) {
                return false;
            }
            check(response);
            return true;
        }
    }

    public void createDirectory(String url) throws IOException {
        execute(new Request.Builder().url(url).method("MKCOL", null).build()).close();
    }

    public void put(String url, byte[] data) throws IOException {
        execute(new Request.Builder().url(url).put(RequestBody.create(data)).build()).close();
    }

    /** The body stream of a GET; the caller closes it. */
    public InputStream get(String url) throws IOException {
        return execute(new Request.Builder().url(url).get().build()).body().byteStream();
    }

    public void delete(String url) throws IOException {
        execute(new Request.Builder().url(url).delete().build()).close();
    }

    private Response execute(Request request) throws IOException {
        Response response = client.newCall(request).execute();
        check(response);
        return response;
    }

    private static void check(Response response) throws IOException {
        if (!response.isSuccessful()) {
            response.close();
            throw new IOException("Unexpected response (" + response.code() + " " + response.message() + ")");
        }
    }

    private static String text(Element parent, String name) {
        NodeList nodes = parent.getElementsByTagNameNS(DAV, name);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /**
     * Only the RFC 1123 form is read here, so a getlastmodified in any other form makes list throw
     * an IOException, whereas the library's date parsing tries several formats and gives a null
     * date when none fits.
     */
    private static SimpleDateFormat httpDate() {
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        return format;
    }
}
