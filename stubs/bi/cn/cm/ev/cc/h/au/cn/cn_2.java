// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.ev.cc.h.au.cn;

public class cn_2 {
}
