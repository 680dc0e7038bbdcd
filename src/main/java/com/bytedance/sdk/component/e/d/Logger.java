/*
 * Logs debug messages to Logcat through one shared Logger, created lazily, whose level gates each
 * call. b restores a string by XOR-ing each character with its position, inside a state-machine
 * loop that always arrives at the decoding step.
 */
package com.bytedance.sdk.component.e.d;

import android.util.Log;

import androidx.constraintlayout.core.g_2;

import java.util.Objects;

public class Logger {

    /**
     * Logger.debug casts this field to LogcatSink, so assigning any other Sink implementation makes
     * logging throw ClassCastException.
     */
    public Sink sink = new LogcatSink();

    /**
     * The level is compared through g_2.a(level, 1) in debug; a message is written only when that
     * call returns zero or less.
     */
    public int level = 4;

    /**
     * Holder idiom: INSTANCE is built when Holder is first initialized, on the first debug call,
     * and JVM class initialization makes that creation happen once.
     */
    public static class Holder {
        public static final Logger INSTANCE = new Logger();
    }

    public static void debug(String tag, String msg) {
        Logger logger = Holder.INSTANCE;
        if (g_2.a(logger.level, 1) <= 0) {
            LogcatSink logcatSink = (LogcatSink) logger.sink;
            // A null sink makes debug throw NullPointerException even though the message itself
            // goes straight to Log.d.
            Objects.requireNonNull(logcatSink);
            Log.d(tag, msg);
        }
    }

    public Logger() {
    }

    /**
     * Declares no methods; debug uses the sink only for the cast and the null check.
     */
    public interface Sink {
    }

    // Decodes the string by XOR-ing each char with its index.
    public static String b(String str) {
        // Trace: state 74 breaks out of the switch, branch 55 is not 57 so control leaves advance
        // and sets state 73 with branch 96; the next pass sends branch 96 to decode, so the loop
        // never repeats more than twice.
        restart:
        while (true) {
            int state = 74;
            int branch = 55;
            while (true) {
                advance:
                {
                    decode:
                    {
                        switch (state) {
                            case 72:
                                continue restart;
                            case 73:
                                switch (branch) {
                                    case 94:
                                        break advance;
                                    case 95:
                                    case 96:
                                        break decode;
                                    default:
                                        break;
                                }
                                break;
                            case 74:
                                break;
                            default:
                                state = 72;
                                continue;
                        }
                        if (branch != 57) {
                            break advance;
                        }
                    }
                    // A null str throws NullPointerException here, and "" returns "". XOR with the
                    // index is its own inverse, so 'A' at index 1 becomes '@' and back again.
                    char[] chars = str.toCharArray();
                    for (int i = 0; i < chars.length; i++) {
                        chars[i] ^= i;
                    }
                    return new String(chars);
                }
                state = 73;
                branch = 96;
            }
        }
    }
}
