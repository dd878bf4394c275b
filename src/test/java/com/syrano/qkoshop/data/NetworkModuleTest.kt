/*
 * Builds ApiInterface the way the app does, against a MockWebServer whose root URL is set as
 * qkoshop.baseUrl before each test and cleared after. The test stores an auth token, queues one
 * canned login reply wrapping SHOP_JSON and calls login. It then checks both the recorded request
 * and the parsed shop.
 */
package com.syrano.qkoshop.data

import com.syrano.qkoshop.di.DataModule
import com.syrano.qkoshop.di.NetworkModule
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.syrano.qkoshop.host.Phone
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(Phone::class)
@Config(application = android.app.Application::class)
class NetworkModuleTest {
    private val server = MockWebServer()

    @Before
    fun start() {
        server.start()
        System.setProperty("qkoshop.baseUrl", server.url("/").toString())
    }

    @After
    fun stop() {
        System.clearProperty("qkoshop.baseUrl")
        server.shutdown()
    }

    @Test
    fun loginIsPostedWithTheStoredTokenAndItsShopComesBack() {
        val context = RuntimeEnvironment.getApplication()
        val preferences = DataModule().providePreference(context)
        // commit() writes synchronously, so the token is stored before the client is built and the
        // call is made.
        preferences.edit().putString("auth_token", "token-7").commit()
        val module = NetworkModule()
        val api = module.provideApiService(
            module.provideRetrofit(
                module.provideOkHttpClient(module.provideInterceptor(), module.provideCache(context), preferences),
                module.provideMoshi()
            )
        )
        server.enqueue(MockResponse().setBody("""{"data":{"value":$SHOP_JSON},"message":"ok","status":"success"}"""))

        val response = api.login(RequestLogin()).execute()

        // takeRequest returns the request the server recorded, which is the login sent above.
        val request = server.takeRequest()
        assertEquals("POST", request.method)
        assertEquals("/api/login", request.path)
        // The stored token is sent with a Bearer prefix.
        assertEquals("Bearer token-7", request.getHeader("Authorization"))
        assertEquals("3", JSONObject(request.body.readUtf8()).getString("role"))
        val shop = response.body()!!.data!!.value!!
        assertEquals("s42", shop.id)
        // The shop's nested objects, category and workingHours, are read as well.
        assertEquals("c1", shop.category.id)
        assertEquals("09:00 PM", shop.workingHours.to)
    }
}
