package com.elrovel.qiang;

public final class R {
    public static final class attr {
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f050000;
        public static final int activity_vertical_margin=0x7f050001;
    }
    public static final class drawable {
        public static final int and1=0x7f020000;
        public static final int audio_off=0x7f020001;
        public static final int audio_on=0x7f020002;
        public static final int b0=0x7f020003;
        public static final int b1=0x7f020004;
        public static final int b2=0x7f020005;
        public static final int b3=0x7f020006;
        public static final int b4=0x7f020007;
        public static final int b5=0x7f020008;
        public static final int b6=0x7f020009;
        public static final int b7=0x7f02000a;
        public static final int b8=0x7f02000b;
        public static final int b9=0x7f02000c;
        public static final int ba=0x7f02000d;
        public static final int bm1=0x7f02000e;
        public static final int bm2=0x7f02000f;
        public static final int bm3=0x7f020010;
        public static final int bm4=0x7f020011;
        public static final int bm5=0x7f020012;
        public static final int bm6=0x7f020013;
        public static final int button_blue_add=0x7f020014;
        public static final int d2=0x7f020015;
        public static final int down=0x7f020016;
        public static final int helpback=0x7f020017;
        public static final int ic_launcher=0x7f020018;
        public static final int inputback=0x7f020019;
        public static final int k=0x7f02001a;
        public static final int logo=0x7f02001b;
        public static final int menuabout=0x7f02001c;
        public static final int menuabout_02=0x7f02001d;
        public static final int menuabout_03=0x7f02001e;
        public static final int menuaudio_02=0x7f02001f;
        public static final int menuback=0x7f020020;
        public static final int menubtn_about=0x7f020021;
        public static final int menubtn_aduio=0x7f020022;
        public static final int menubtn_help=0x7f020023;
        public static final int menubtn_rank=0x7f020024;
        public static final int menubtn_start=0x7f020025;
        public static final int menubtn_stop=0x7f020026;
        public static final int menuhelp=0x7f020027;
        public static final int menuhelp_02=0x7f020028;
        public static final int menurank=0x7f020029;
        public static final int menurank_02=0x7f02002a;
        public static final int menusetting=0x7f02002b;
        public static final int menustart=0x7f02002c;
        public static final int menustart_02=0x7f02002d;
        public static final int menustop=0x7f02002e;
        public static final int menustop_02=0x7f02002f;
        public static final int meunclik=0x7f020030;
        public static final int mmlogo=0x7f020031;
        public static final int off=0x7f020032;
        public static final int ok=0x7f020033;
        public static final int on=0x7f020034;
        public static final int rank_03=0x7f020035;
        public static final int settingback=0x7f020036;
        public static final int start=0x7f020037;
        public static final int up=0x7f020038;
    }
    public static final class id {
        public static final int action_settings=0x7f09001d;
        public static final int adsMogoView=0x7f090007;
        public static final int back=0x7f090009;
        public static final int button1=0x7f09001b;
        public static final int button2=0x7f09001c;
        public static final int click=0x7f090000;
        public static final int complete=0x7f09000d;
        public static final int editText=0x7f09000c;
        public static final int expandableListView1=0x7f09000a;
        public static final int gallery1=0x7f090012;
        public static final int imageView1=0x7f090013;
        public static final int imageView2=0x7f090015;
        public static final int imageView3=0x7f090014;
        public static final int imageView4=0x7f090018;
        public static final int imageView5=0x7f090017;
        public static final int inputgroup=0x7f09000e;
        public static final int menu_about=0x7f090002;
        public static final int menu_audio=0x7f090004;
        public static final int menu_help=0x7f090003;
        public static final int menu_rank=0x7f090005;
        public static final int menu_start=0x7f090006;
        public static final int menu_stop=0x7f090001;
        public static final int seekBar1=0x7f09001a;
        public static final int tVid=0x7f09000f;
        public static final int tVname=0x7f090011;
        public static final int tVscore=0x7f090010;
        public static final int textView1=0x7f090008;
        public static final int textView2=0x7f09000b;
        public static final int textView3=0x7f090016;
        public static final int textView4=0x7f090019;
    }
    public static final class layout {
        public static final int activity_main=0x7f030000;
        public static final int group_help=0x7f030001;
        public static final int help=0x7f030002;
        public static final int input=0x7f030003;
        public static final int input_group=0x7f030004;
        public static final int rank=0x7f030005;
        public static final int rank_group=0x7f030006;
        public static final int select=0x7f030007;
        public static final int setting=0x7f030008;
    }
    public static final class menu {
        public static final int main=0x7f080000;
    }
    public static final class raw {
        public static final int heros=0x7f040000;
        public static final int play=0x7f040001;
        public static final int win=0x7f040002;
    }
    public static final class string {
        public static final int Eidt=0x7f060009;
        public static final int InputName=0x7f060008;
        public static final int InputText=0x7f06000a;
        public static final int action_settings=0x7f060001;
        public static final int app_name=0x7f060000;
        public static final int complete=0x7f06000b;
        public static final int fjyl=0x7f060005;
        public static final int hello_world=0x7f060002;
        public static final int kgsy=0x7f060004;
        public static final int select=0x7f060007;
        public static final int syzt=0x7f060003;
        public static final int ylxs=0x7f060006;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f070000;
        public static final int AppTheme=0x7f070001;
    }
}
