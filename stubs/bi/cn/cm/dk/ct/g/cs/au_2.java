// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.ct.g.cs;

public class au_2 {
}
