package cn.calnodor;

@cn.cl(d1 = {"kotlin/text/CharsKt__CharJVMKt", "kotlin/text/CharsKt__CharKt"}, k = 4, mv = {1, 7, 1}, xi = 49)
public final class CharsKt extends cn_2 {
    private CharsKt() {
    }
}
