// Stand-in: plain class named by createModule; its library is not in the repo.
package bi.cn.cm.dk.ao.y.s;

public class au_2 {
}
