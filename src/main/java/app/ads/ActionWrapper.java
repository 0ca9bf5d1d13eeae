/*
 * Wraps another Action so that invoking it calls the wrapped action once and returns Unit. All
 * mode values, including unrecognised ones, behave the same.
 */
package app.ads;

import kotlin.Unit;

import app.functions.Action;

public final class ActionWrapper implements Action {
    public final int mode;
    public final Action action;

    public ActionWrapper(Action action, int mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        // All seven branches make the same single call, so mode only decides which branch runs,
        // not what happens.
        switch (mode) {
            case 0:
                action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            case 2:
                action.invoke();
                break;
            case 3:
                action.invoke();
                break;
            case 4:
                action.invoke();
                break;
            case 5:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
