/*
 * Holds one shared TextToSpeech engine. init creates it and, once the engine reports its status,
 * selects Chinese or falls back to US English, recording the outcome in
 * GlobalVariables.ttsInitSuc. speakText and stopSpeak act on that engine and do nothing before
 * init has been called.
 */
package com.evsatro.runfast.utils

import android.content.Context
import android.speech.tts.TextToSpeech
import com.evsatro.runfast.global.GlobalVariables
import java.util.Locale

object TTSSpeaker {

    private var textToSpeech: TextToSpeech? = null

    fun init(context: Context?) {
        textToSpeech = TextToSpeech(context) { status ->
            if (status == TextToSpeech.SUCCESS) {
                val result = textToSpeech!!.setLanguage(Locale.CHINA)
                // 设置播放语言
                if (result == TextToSpeech.LANG_NOT_SUPPORTED) {
                    CommonUtils.tag("TextToSpeech不支持中文")
                    GlobalVariables.ttsInitSuc = false
                    textToSpeech!!.setLanguage(Locale.US)
                } else {
                    CommonUtils.tag("TextToSpeech初始化成功")
                    GlobalVariables.ttsInitSuc = true
                }
                textToSpeech!!.setPitch(1.0f) // 设置音调
                textToSpeech!!.setSpeechRate(1.0f) // 设置语速
            } else {
                CommonUtils.tag("TextToSpeech初始化失败:$status")
                GlobalVariables.ttsInitSuc = false
            }
        }
    }

    /**
     * 播放文本音频
     */
    fun speakText(text: String?) {

        // QUEUE_ADD appends to whatever is still playing instead of cutting it off; call stopSpeak
        // first to interrupt.
        textToSpeech?.speak(text, TextToSpeech.QUEUE_ADD, null, null)
    }

    /**
     * 停止播放
     */
    fun stopSpeak() {
        textToSpeech?.stop()
    }
}
