package ru.dalvenix.network;

public final class R {
    private R() {
    }

    public static final class string {
        public static int default_error = 2131951758;
        public static int network_error = 2131952015;
        public static int unknown_error = 2131952229;

        private string() {
        }
    }
}
