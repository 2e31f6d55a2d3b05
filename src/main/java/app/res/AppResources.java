/*
 * Holds fixed integer Android resource identifiers, grouped by resource kind into nested holder
 * classes.
 */
package app.res;

/*
* Класс идентификаторов ресурсов
* */
public final class AppResources {
    /**
     * Private constructors here and in each nested class stop instantiation, so the classes only
     * carry constants.
     */
    private AppResources() {}
    /**
     * These are compile-time constants, so callers inline the values, and editing one requires
     * recompiling every user.
     */
    public static final class Strings {
        private Strings() {}
        /**
         * Each value must equal the identifier that the resource build assigns, or lookups resolve
         * to a wrong or missing resource.
         */
        public static final int STRING_1 = 2131951940;
        public static final int STRING_2 = 2131951941;
        public static final int STRING_3 = 2131951942;
        public static final int STRING_4 = 2131951943;
    }

    public static final class Raw {
        private Raw() {}
        public static final int RAW_1 = 2131558537;
    }

    public static final class Drawables {
        private Drawables() {}
        public static final int DRAWABLE_1 = 2131231214;
        public static final int DRAWABLE_2 = 2131231215;
    }

    public static final class Dimens {
        private Dimens() {}
        public static final int DIMEN_1 = 2131165339;
        public static final int DIMEN_2 = 2131165391;
        public static final int DIMEN_3 = 2131165392;
        public static final int DIMEN_4 = 2131165393;
        public static final int DIMEN_5 = 2131166057;
    }

    /**
     * These are view identifiers, and the values are not all consecutive, so none can be computed
     * from a neighbour.
     */
    public static final class Ids {
        private Ids() {}
        public static final int ID_1 = 2131361796;
        public static final int ID_2 = 2131361797;
        public static final int ID_3 = 2131361798;
        public static final int ID_4 = 2131361799;
        public static final int ID_5 = 2131362895;
        public static final int ID_6 = 2131362896;
        public static final int ID_7 = 2131362897;
        public static final int ID_8 = 2131362899;
        public static final int ID_9 = 2131362900;
        public static final int ID_10 = 2131364133;
    }
}
