/*
 * Checks courier QR scanning in two ways. In the first, a code handed to the scan screen comes
 * back as a QrCourierEvent on the default EventBus, which this test class receives by registering
 * itself in setUp. In the second, ImageSelect reads back the text of a QR code drawn with ZXing
 * and saved as a PNG. ML Kit's context is set up before each test.
 */
package com.evsatro.runfast.ui.scan

import android.graphics.Bitmap
import android.graphics.Color
import com.evsatro.runfast.image.imageGetter.ImageSelect
import com.evsatro.runfast.model.QrCourierEvent
import com.google.mlkit.common.sdkinternal.MlKitContext
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import com.evsatro.runfast.signIn
import com.evsatro.runfast.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class ScanQrCourierActivityTest {

    private lateinit var server: StubServer
    /**
     * Collects every event received; single() in the test then also asserts that exactly one
     * arrived.
     */
    private val handedBack = ArrayList<QrCourierEvent>()

    /**
     * Called by EventBus for each QrCourierEvent posted while this instance is registered.
     */
    @Subscribe
    fun onCourier(event: QrCourierEvent) {
        handedBack += event
    }

    @Before
    fun setUp() {
        // what ML Kit's start-up provider does on a device
        MlKitContext.initializeIfNeeded(RuntimeEnvironment.getApplication())
        server = StubServer().start()
        signIn()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        // Unregisters before stopping the server so that events from later tests do not reach this
        // instance.
        EventBus.getDefault().unregister(this)
        server.stop()
    }

    @Test
    fun aCouriersCodeHandsThatCourierBack() {
        val activity = Robolectric.buildActivity(ScanQrCourierActivity::class.java).setup().get()
        // Calls the scan callback directly with the code text, skipping the camera; the !! fails
        // the test if the screen never set the callback.
        activity.binding.scanView.onScanResult!!("QR-502")
        // The screen finishes once it has posted the courier.
        waitUntil { activity.isFinishing }
        assertEquals("502", handedBack.single().qrCourier.courierId)
        assertEquals("刘师傅", handedBack.single().qrCourier.userName)
    }

    @Test
    fun aPictureOfTheCodeReadsAsTheCode() {
        // Encodes the text as a 200 by 200 ZXing bit matrix.
        val matrix = QRCodeWriter().encode("QR-501", BarcodeFormat.QR_CODE, 200, 200)
        val picture = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888)
        // Copies every module to one pixel, black where the matrix bit is set and white elsewhere.
        for (x in 0 until 200) for (y in 0 until 200) picture.setPixel(x, y, if (matrix[x, y]) Color.BLACK else Color.WHITE)
        val file = File(RuntimeEnvironment.getApplication().cacheDir, "courier.png")
        // PNG is lossless, so the quality argument has no effect and the decoder reads the exact
        // pixels drawn.
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        assertEquals("QR-501", ImageSelect.decodeQRCodeFromPath(file.path))
    }
}
