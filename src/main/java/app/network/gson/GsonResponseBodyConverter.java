/*
 * Converts a response body into T with Gson, after rewriting failure responses into one fixed JSON
 * shape. A body whose status reads FAILED in any letter case becomes an object with empty strings
 * and zero numbers for the token fields and the server's error message as a string. Any other body
 * passes through unchanged. The body is read fully as text, re-encoded, parsed by the adapter and
 * then closed.
 */
package app.network.gson;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.MalformedJsonException;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.UnknownHostException;
import java.nio.charset.Charset;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Converter;

public final class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static final Charset UTF8_CHARSET = Charset.forName("utf-8");
    public final TypeAdapter<T> adapter;
    public final Gson gson;

    public GsonResponseBodyConverter(Gson gson, TypeAdapter<T> adapter) {
        this.gson = gson;
        this.adapter = adapter;
    }

    @Override
    public T convert(ResponseBody value) throws MalformedJsonException, MalformedURLException, UnknownHostException, IOException {
        // string() consumes the whole body, so it is read once here and reparsed from the held
        // text.
        String toJson = value.string();
        //FAILED 错误消息处理
        if (!TextUtils.isEmpty(toJson) && toJson.contains("status")) {
            // The contains test only pre-filters. A body that is not a JSON object, or lacks a
            // top-level status key, throws JSONException, which is caught below and leaves the
            // text as it was.
            try {
                JSONObject json = new JSONObject(toJson);
                if ("FAILED".equals(json.getString("status").toUpperCase(Locale.ROOT))) {
                    if (json.isNull("error")) {
                        // A null or absent error is written as the quoted string null.
                        toJson = String.format("{\"tokenSN\":\"\",\"seed\":\"\",\"mac\":\"\",\"length\":0,\"period\":0,\"alg\":\"\",\"expireTime\":0,\"error\":\"%1$s\",\"status\":\"FAILED\"}", "null");
                    } else {
                        // An error that is not an object, or lacks code or message, throws
                        // JSONException, and the original text is kept.
                        String code = json.getJSONObject("error").getString("code");
                        if (!TextUtils.isEmpty(code) && "21".equals(code)) {
                            // quote adds the quotes and escapes the message, so a message
                            // containing a quote mark still yields valid JSON.
                            toJson = String.format("{\"tokenSN\":\"\",\"seed\":\"\",\"mac\":\"\",\"length\":0,\"period\":0,\"alg\":\"\",\"expireTime\":0,\"error\":%1$s,\"status\":\"FAILED\"}", JSONObject.quote(json.getJSONObject("error").getString("message")));
                        } else {
                            toJson = String.format("{\"tokenSN\":\"\",\"seed\":\"\",\"mac\":\"\",\"length\":0,\"period\":0,\"alg\":\"\",\"expireTime\":0,\"error\":%1$s,\"status\":\"FAILED\"}", JSONObject.quote(json.getJSONObject("error").getString("message")));
                        }
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        MediaType mediaType = value.contentType();
        Charset charset = mediaType != null ? mediaType.charset(UTF8_CHARSET) : UTF8_CHARSET;
        // The text is encoded and decoded with the same declared charset.
        ByteArrayInputStream inputStream = new ByteArrayInputStream(toJson.getBytes(charset));
        InputStreamReader reader = new InputStreamReader(inputStream, charset);
        JsonReader jsonReader = this.gson.newJsonReader(reader);

        try {
            T result = this.adapter.read(jsonReader);

            return result;
        } finally {
            value.close();
        }
    }
}
