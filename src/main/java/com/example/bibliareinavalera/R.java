package com.example.bibliareinavalera;

public final class R {
    private R() {
    }

    public static final class color {
        private color() {
        }

        public static int bible_gold = 2131034145;
        public static int bible_gold_dark = 2131034146;
        public static int black = 2131034147;
        public static int colorAccent = 2131034160;
        public static int colorPrimary = 2131034161;
        public static int colorPrimaryDark = 2131034162;
        public static int ic_launcher_background = 2131034211;
        public static int white = 2131034860;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int border_gold = 2131165305;
        public static int chapter_selector = 2131165314;
        public static int ic_launcher_background = 2131165324;
        public static int ic_launcher_foreground = 2131165325;
    }

    public static final class id {
        private id() {
        }

        public static int chapter_number = 2131230831;
        public static int drawer_layout = 2131230886;
        public static int fragment_container = 2131230917;
        public static int nav_books = 2131231021;
        public static int nav_saved = 2131231022;
        public static int nav_view = 2131231023;
        public static int recycler_books = 2131231082;
        public static int recycler_verses = 2131231083;
        public static int toolbar = 2131231188;
        public static int toolbar_reading = 2131231189;
        public static int tv_book_name = 2131231201;
        public static int tv_verse_number = 2131231202;
        public static int tv_verse_text = 2131231203;
    }

    public static final class layout {
        private layout() {
        }

        public static int activity_main = 2131427356;
        public static int activity_reading = 2131427357;
        public static int fragment_books = 2131427374;
        public static int item_book = 2131427375;
        public static int item_chapter = 2131427376;
        public static int item_verse = 2131427377;
        public static int nav_header = 2131427429;
    }

    public static final class menu {
        private menu() {
        }

        public static int drawer_menu = 2131558400;
    }

    public static final class mipmap {
        private mipmap() {
        }

        public static int ic_launcher = 2131623936;
        public static int ic_launcher_foreground = 2131623937;
        public static int ic_launcher_round = 2131623938;
    }

    public static final class string {
        private string() {
        }

        public static int app_name = 2131755036;
        public static int navigation_drawer_close = 2131755156;
        public static int navigation_drawer_open = 2131755157;
    }

    public static final class style {
        private style() {
        }

        public static int Base_Theme_BibliaReinaValera = 2131820633;
        public static int DrawerArrowStyle = 2131820835;
        public static int Theme_BibliaReinaValera = 2131821091;
    }

    public static final class xml {
        private xml() {
        }

        public static int backup_rules = 2131951616;
        public static int data_extraction_rules = 2131951617;
    }
}
