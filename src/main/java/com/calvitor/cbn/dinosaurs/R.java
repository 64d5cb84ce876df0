package com.calvitor.cbn.dinosaurs;

/**
 * Symbolic constants in code:
 */
public final class R {

        /**
         * Declares String resources:
         */
        public static final class string {
                private string() {}
                public static final int app_name          = 0x7f030000;  
        }

        private R() {}
}
