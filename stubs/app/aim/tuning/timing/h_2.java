// Stand-in: plain class named by createModule; its library is not in the repo.
package app.aim.tuning.timing;

public class h_2 {
}
