package com.just.agentweb;

/** Stand-in for AgentWeb (not served). */
public class DefaultWebClient {

    /** Whether links may open other apps; the stand-in opens none. */
    public enum OpenOtherPageWays {
        DISALLOW
    }
}
