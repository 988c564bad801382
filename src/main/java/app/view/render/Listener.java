// Name of the transition that requests hand to their targets (see bi_2).
package app.view.render;

import app.overlay.image.request.transition.Transition;

public interface Listener<R> extends Transition<R> {
}
