// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.ct.bl.ay.bk;

public class cn_2 {
}
