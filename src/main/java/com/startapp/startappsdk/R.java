package com.startapp.startappsdk;

public final class R
{
    public final static class integer
    {
        public static final int com_startapp_sdk_aar = 2131427336;
        private integer()
        {
        }
    }
    private R()
    {
    }
}
