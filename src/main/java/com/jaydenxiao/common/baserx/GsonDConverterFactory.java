/*
 * Both converters share one Gson. A reply is parsed once into a tree, its status checked, and the
 * same tree mapped to the requested type.
 */
package com.jaydenxiao.common.baserx;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Retrofit's JSON converter: request bodies are written with Gson; a reply whose "status" is not
 * "200" becomes a ServerException carrying its "msg", any other reply becomes the bean.
 */
public class GsonDConverterFactory extends Converter.Factory {

    private static final MediaType MEDIA_TYPE = MediaType.parse("application/json; charset=UTF-8");
    private final Gson gson;

    private GsonDConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static GsonDConverterFactory create(Gson gson) {
        return new GsonDConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once per call type when Retrofit builds the converter, not once per reply.
        final TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new Converter<ResponseBody, Object>() {
            @Override
            public Object convert(ResponseBody value) throws IOException {
                // string() reads and consumes the whole body. Malformed JSON throws here and
                // reaches RxSubscriber as a general failure, not a ServerException.
                JsonElement json = JsonParser.parseString(value.string());
                if (json.isJsonObject()) {
                    JsonObject reply = json.getAsJsonObject();
                    JsonElement status = reply.get("status");
                    // Only a present, non-null status is checked, so a reply without status, or a
                    // non-object reply such as an array, goes straight to the adapter. getAsString
                    // lets integer 200 and "200" both pass; for example {"status":500,"msg":"x"}
                    // throws ServerException("x").
                    if (status != null && !status.isJsonNull() && !"200".equals(status.getAsString())) {
                        JsonElement msg = reply.get("msg");
                        // A missing msg leaves the message null, which RxSubscriber replaces with
                        // its general failure text.
                        throw new ServerException(msg == null || msg.isJsonNull() ? null : msg.getAsString());
                    }
                }
                return adapter.fromJsonTree(json);
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(final Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        return new Converter<Object, RequestBody>() {
            @Override
            public RequestBody convert(Object value) {
                // The declared parameter type, not the value's runtime class, drives
                // serialization.
                return RequestBody.create(MEDIA_TYPE, gson.toJson(value, type));
            }
        };
    }
}
