package app.api;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

import features.Feature;
import ui.ViewHelper;

/**
 * Shared holder used in four roles, chosen by {@link #kind}: a task builder (0),
 * a built task call (1), a settle tracker for a side sheet (2) and a settle
 * tracker for a bottom sheet (3). A builder needs an execute callback before
 * {@link #build()} succeeds.
 */
public final class TaskBuilder {
	public final int kind;
	public Object callback;
	public Object target;
	public boolean scheduled;
    public int state;

    /**
     * Built call: keeps the builder as callback and the features as target, and sets auto-resolve
     * only when features are non-null.
     */
    public TaskBuilder(TaskBuilder builder,Feature[] features,boolean autoResolve,int methodKey){kind=1;callback=builder;target=features;scheduled=features!=null&&autoResolve;state=methodKey;}
    /**
	 * Creates an empty builder.
	 */
    public TaskBuilder(){kind=0;}
    @SuppressWarnings("rawtypes")
	public void schedule(int state){
		switch(kind){
		case 2:{
			SideSheetBehavior behavior= ((SideSheetBehavior)target);
			// A missing or cleared view reference means the sheet has no live view, so nothing is
			// stored or posted.
			Reference<?> reference = ViewHelper.viewRef(behavior);  
			if(reference == null ||(  
					reference!=null && 
					reference.get()==null)){
				return; 
			}
			// The latest state is stored even while a post is pending, so the pending callback
			// sees the newest value.
			this.state = state;
			// Only one callback is posted until scheduled is cleared, so repeated calls do not
			// queue duplicates.
			if(!this.scheduled){
				View view = (View)ViewHelper.viewRef(behavior).get();
				WeakHashMap map = ViewHelper.viewCache;
				view.postOnAnimation((SideSheetSettleCallback)callback);
				this.scheduled=true;
			} 
			return;
		}
		// Every kind other than 2 is treated as a bottom sheet tracker.
		default:{
			BottomSheetBehavior behavior= ((BottomSheetBehavior)target);
			Reference<?> reference = ViewHelper.viewRef(behavior);  
			if(reference == null ||(  
					reference!=null && 
					reference.get()==null)){
				return; 
			}
			this.state = state;
			if(!this.scheduled){
				View view = (View)ViewHelper.viewRef(behavior).get();
				WeakHashMap map = ViewHelper.viewCache;
				view.postOnAnimation((BottomSheetSettleCallback)callback);
				this.scheduled=true;
			} 
			return;
		}
		}
	}
	public TaskBuilder(BottomSheetBehavior behavior) {
		kind=3;
		this.target=behavior;
        // The settle callback wraps this tracker so it can read the pending state.
        callback = new BottomSheetSettleCallback(15, this);
	}
	public TaskBuilder(SideSheetBehavior behavior) {
		kind=2;
		this.target=behavior;
        callback = new SideSheetSettleCallback(5, this);
	}
	/**
     * Builds the resulting task call.
     *
     * @return The resulting call.
     */
    public TaskBuilder build() {
    	ResultCallback execute=((ResultCallback)callback);
        boolean hasExecute = execute != null;
        // A builder without an execute callback cannot produce a call.
        if (!hasExecute) {
            throw new IllegalArgumentException("execute parameter required");
        }
        // The new call copies the current features, auto-resolve flag and method key.
        return new TaskBuilder(this,(Feature[])target,scheduled,state);
    }
}
