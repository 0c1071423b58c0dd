package com.example.cvadro;

public final class R {
    public static final class anim {
        public static final int err=0x7f040000;
        public static final int go=0x7f040001;
        public static final int result=0x7f040002;
    }
    public static final class attr {
    }
    public static final class color {
        public static final int Black=0x7f090000;
        public static final int White=0x7f090001;
        public static final int Red=0x7f090002;
    }
    public static final class dimen {
        public static final int activity_horizontal_margin=0x7f070000;
        public static final int activity_vertical_margin=0x7f070001;
    }
    public static final class drawable {
        public static final int background=0x7f020000;
        public static final int ic_launcher=0x7f020001;
        public static final int item=0x7f020002;
        public static final int itemtwo=0x7f020003;
        public static final int pda=0x7f020004;
        public static final int settings=0x7f020005;
        public static final int undo=0x7f020006;
    }
    public static final class id {
        public static final int pda=0x7f0c0001;
        public static final int textView1=0x7f0c0000;
        public static final int textView2=0x7f0c0002;
        public static final int cvadr=0x7f0c0004;
        public static final int tvResult=0x7f0c0003;
        public static final int a=0x7f0c0005;
        public static final int tvA=0x7f0c0006;
        public static final int b=0x7f0c0007;
        public static final int tvB=0x7f0c0008;
        public static final int c=0x7f0c0009;
        public static final int tvR=0x7f0c000a;
        public static final int Undo=0x7f0c000b;
        public static final int Start=0x7f0c000c;
        public static final int Clean=0x7f0c000d;
        public static final int Set=0x7f0c000e;
        public static final int About=0x7f0c000f;
        public static final int Go=0x7f0c0010;
        public static final int Help=0x7f0c0011;
        public static final int Exit=0x7f0c0012;
        public static final int action_settings=0x7f0c0013;
        public static final int item1=0x7f0c0014;
        public static final int item2=0x7f0c0015;
    }
    public static final class layout {
        public static final int about=0x7f030000;
        public static final int activity_go=0x7f030001;
        public static final int activity_main=0x7f030002;
        public static final int help=0x7f030003;
    }
    public static final class menu {
        public static final int main=0x7f0b0000;
    }
    public static final class raw {
        public static final int error=0x7f060000;
    }
    public static final class string {
        public static final int name=0x7f080001;
        public static final int text=0x7f080002;
        public static final int exit=0x7f080003;
        public static final int yes=0x7f080004;
        public static final int no=0x7f080005;
        public static final int ok=0x7f080006;
        public static final int about=0x7f080007;
        public static final int helptext=0x7f080008;
        public static final int donat=0x7f080009;
        public static final int Xk=0x7f08000a;
        public static final int X=0x7f08000b;
        public static final int equal_text=0x7f08000c;
        public static final int action_settings=0x7f08000d;
        public static final int pref_color_black=0x7f08000e;
        public static final int pref_size=0x7f08000f;
        public static final int browser=0x7f080010;
        public static final int otz=0x7f080011;
        public static final int item1=0x7f080012;
        public static final int item2=0x7f080013;
        public static final int app_name=0x7f080000;
    }
    public static final class style {
        public static final int AppBaseTheme=0x7f0a0000;
        public static final int AppTheme=0x7f0a0001;
    }
    public static final class xml {
        public static final int settings=0x7f050000;
    }
}
