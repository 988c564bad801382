// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.cr.cg;

public class au_2 {
}
