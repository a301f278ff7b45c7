package com.just.agentweb;

/** Stand-in for AgentWeb (not served). */
public class DefaultWebClient {

    public enum OpenOtherPageWays {
        /**
         * Only DISALLOW of AgentWeb's values.
         */
        DISALLOW
    }
}
