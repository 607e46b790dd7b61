package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.selreren.merchant.R
import com.zalnetro.hyperpiercer.net.CoroutineNetWrapper
import com.zalnetro.hyperpiercer.net.INetResponse
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The merchant API: its Retrofit service and the runner that delivers a call's outcome to a
 * screen.
 */
object ApiHelper {
    /**
     * Header that carries the stored login token on every request.
     */
    const val TOKEN_HEADER = "token"

    @JvmStatic
    lateinit var api: Api
        private set

    /**
     * The server's address: the base_url setting, or the merchant.baseUrl system property when
     * it is set (tests and the start point it at the stand-in on this machine).
     */
    @JvmStatic
    lateinit var baseUrl: String
        private set

    @JvmStatic
    fun initService(context: Context) {
        baseUrl = System.getProperty("merchant.baseUrl") ?: context.getString(R.string.base_url)
        val base = baseUrl.toHttpUrl()
        val redirected = context.resources.getStringArray(R.array.redirected_hosts).toSet()
        val client = OkHttpClient.Builder()
            .addInterceptor { chain ->
                // Hosts the API names outright (device registration) go to the configured server.
                val url = chain.request().url
                if (url.host !in redirected) chain.proceed(chain.request())
                else chain.proceed(chain.request().newBuilder()
                    .url(url.newBuilder().scheme(base.scheme).host(base.host).port(base.port).build()).build())
            }
            .addInterceptor { chain ->
                val token = SpHelper.get("token", "") as String
                val request = if (token.isEmpty()) chain.request()
                else chain.request().newBuilder().header(TOKEN_HEADER, token).build()
                chain.proceed(request)
            }
            .build()
        api = Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(Api::class.java)
    }

    /**
     * Runs call while owner is alive. An error shows the server's message in the top snackbar of
     * the owner's screen and goes to onError; otherwise onSuccess gets the payload.
     */
    @JvmStatic
    fun <T> request(owner: LifecycleOwner, call: Call<out INetResponse<T>>, callback: ResponseCallback<T>) {
        owner.lifecycleScope.launch {
            var failed = false
            val data = CoroutineNetWrapper.getInstance().request(call) { code, msg ->
                failed = true
                rootView(owner)?.let {
                    SnackBarHelper.getInstance().show(it, "$msg(code=$code)", Color.parseColor("#dc143c"), 0)
                }
                callback.onError(msg)
            }
            if (!failed) callback.onSuccess(data)
        }
    }

    private fun rootView(owner: LifecycleOwner): View? = when (owner) {
        is Fragment -> owner.view
        is Activity -> owner.findViewById(android.R.id.content)
        else -> null
    }
}
