package com.ralvovo.hdwjcjxb.http.covert

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit

/**
 * Reads response bodies with Gson. A body of the wrong shape fails with the IllegalStateException
 * of Gson's JsonReader, which BaseViewModel reports as a parse error.
 */
class CustomerGsonConverterFactory private constructor(private val gson: Gson) : Converter.Factory() {

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *> {
        // The adapter is looked up once per type and reused for every body.
        val adapter = gson.getAdapter(TypeToken.get(type))
        return Converter<ResponseBody, Any?> { body ->
            body.use {
                try {
                    adapter.read(gson.newJsonReader(it.charStream()))
                } catch (e: JsonSyntaxException) {
                    // An IllegalStateException cause is unwrapped, so a shape error reaches
                    // callers as IllegalStateException whether or not Gson wrapped it. Any other
                    // JsonSyntaxException is rethrown as is.
                    throw e.cause as? IllegalStateException ?: e
                }
            }
        }
    }

    companion object {
        fun create() = CustomerGsonConverterFactory(Gson())
    }
}
