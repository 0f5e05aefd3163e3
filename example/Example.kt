// Plays the host's part under Robolectric: serves the log switch from -Dcombo_log, starts LasionLog,
// logs at each level and prints an order's JSON. Run: mvn -q test -Dtest=Example -Dcombo_log=dup
import com.google.gson.Gson
import com.landaren.sdk.payplatform.constant.H5UrlQueryOrderInfo
import com.landaren.sdk.payplatform.utils.LasionLog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ContentProviderController
import org.robolectric.shadows.ShadowLog
import stubs.ControlProvider

@RunWith(RobolectricTestRunner::class)
class Example {

    @Test
    fun run() {
        // Robolectric's ShadowLog echoes every android.util.Log call to standard output, so the
        // levels LasionLog lets through show in the run.
        ShadowLog.stream = System.out
        // Registers the provider under the control authority before init, as LasionLogTest also
        // does; without -Dcombo_log the value is null and the provider answers no row.
        ContentProviderController.of(ControlProvider(System.getProperty("combo_log")))
            .create("com.combosdk.framework.control")
        LasionLog.init(RuntimeEnvironment.getApplication())
        LasionLog.v("verbose")
        LasionLog.d("debug")
        LasionLog.i("info")
        LasionLog.w("warning")
        LasionLog.e("error")
        LasionLog.wtf("wtf")
        // Serialized by Gson, the order gives the JSON keys and defaults that
        // H5UrlQueryOrderInfoTest checks.
        val order = H5UrlQueryOrderInfo("20261216001", "60 Gems", 600, "gems_60", "account_1", "role_1")
        println(Gson().toJson(order))
    }
}
