package com.lorvotia.lookback.hybrid;

/**
 * Keys of the JSON that a page passes to Hybrid.callNative: the name of the native method to run,
 * and the name of the JS function that receives its result.
 */
public class HybridConfig {
    public static final String PARAM_KEY_METHOD = "method";
    public static final String PARAM_KEY_CALLBACK = "callback";
}
