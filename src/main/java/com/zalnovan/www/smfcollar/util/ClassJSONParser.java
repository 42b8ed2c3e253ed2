/*
 * Builds one HTTP request from the method and the parameters, runs it on the calling thread, and
 * parses the whole response body as a JSONObject. Network and parse errors are logged and produce
 * null, so callers must check the result.
 */
package com.zalnovan.www.smfcollar.util;

import android.util.Log;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.List;

/**
 * Sends the parameters to the server, as a form body for "POST" or in the query for "GET", and
 * reads its answer as JSON. Returns null when there is no usable answer.
 */
public class ClassJSONParser {

    public JSONObject membuatHttpRequest(String url, String method, List<NameValuePair> params) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            HttpResponse httpResponse;
            // Only the exact string "POST" posts. Every other value, "post" included, sends a GET.
            // The method must not be null.
            if (method.equals("POST")) {
                HttpPost httpPost = new HttpPost(url);
                // Parameters travel as a UTF-8 form body.
                httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                httpResponse = httpClient.execute(httpPost);
            } else {
                String query = URLEncodedUtils.format(params, "UTF-8");
                // With url "a.php?x=1" and one parameter y=2, the request goes to "a.php?x=1&y=2".
                // Without a "?" the query is joined with "?".
                httpResponse = httpClient.execute(new HttpGet(url + (url.contains("?") ? "&" : "?") + query));
            }
            // The status code is not checked. Any body that is a single JSON object is returned,
            // and anything else fails in JSONException.
            return new JSONObject(EntityUtils.toString(httpResponse.getEntity()));
        } catch (IOException | JSONException e) {
            Log.e("JSON Parser", "Tidak ada respon: " + e.toString());
        }
        return null;
    }
}
