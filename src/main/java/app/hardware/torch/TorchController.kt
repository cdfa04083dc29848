/*
 * Switches the camera flash on and off through a process-wide singleton that records the last
 * requested state in isOn. turnOnTorch fetches the camera manager again on every call, and that
 * also resets isOn to false. isOn becomes true only after turnOnTorch has run, so turnOffTorch
 * uses cameraManager only after it has been assigned. Failures when changing the torch are logged
 * and swallowed, so isOn follows the requests rather than the hardware.
 */
package app.hardware.torch

import android.content.pm.FeatureInfo
import android.content.pm.PackageManager
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraManager
import android.os.Build

import kotlin.jvm.internal.Intrinsics

import support.text.StringDecoder

import app.util.text.codec.bytes.ByteStringDecoder

import app.cache.info.AppContext as AppContextProvider

object TorchController {
    lateinit var cameraManager: CameraManager
    var isOn: Boolean = false


    fun initCameraManager() {
        this.isOn = false
        // The service name is decoded at runtime, and the returned service is cast straight to
        // CameraManager.
        val systemService = AppContextProvider.getContext().getSystemService(StringDecoder.decode(byteArrayOf(), 32))
        // A null result or a service of another type makes this cast throw.
        this.cameraManager = systemService as CameraManager
    }

    fun turnOffTorch() {
        if (!this.isOn) {
            return
        }
        // setTorchMode exists only from API 23 (M).
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            // زیر API 23 این مسیر همیشه خطا می‌دهد
            Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(byteArrayOf(), 88))
        }

        // The camera id is decoded on each call.
        try {
            this.cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 45), false)
        } catch (e: CameraAccessException) {
            // A CameraAccessException is only logged, and isOn is still cleared below.
            e.printStackTrace()
        }

        // The state is cleared even when the hardware call failed.
        this.isOn = false
    }

    fun turnOnTorch() {
        initCameraManager()
        if (this.isOn) {
            return
        }
        // On API 23 and above the torch is driven directly by camera id.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                this.cameraManager.setTorchMode(StringDecoder.decode(byteArrayOf(), 143), true)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            // Below API 23, the code scans the system feature list and does not touch the camera.
            val packageManager: PackageManager = AppContextProvider.getContext().getPackageManager()
            val featureInfos: Array<FeatureInfo> = packageManager.getSystemAvailableFeatures()
            val length: Int = featureInfos.size
            var i: Int = 0
            while (i < length) {
                val featureInfo: FeatureInfo = featureInfos[i]
                if (StringDecoder.decode(byteArrayOf(), 229) == featureInfo.name) {
                    // A matching feature throws; with no match, the loop ends and isOn is set.
                    Intrinsics.throwUninitializedPropertyAccessException(ByteStringDecoder.decode(byteArrayOf(), 245))
                }
                i++
            }
        }
        this.isOn = true
    }
}
