// Stand-in for Jetpack Compose: the runtime's Composer. It keeps a tree of groups (key, remembered
// slots, child groups, a node or a restart scope), matches them by position and key on every
// recomposition, re-runs the restart scopes whose states changed (on the main looper) and keeps
// the nodes' Android views in the order of the tree.
package b0;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import f1.ComposeUiNode;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A final class here; Compose's Composer is an interface.
 */
public final class Composer {
    public static final class Companion {
        public static final Object Empty = new Object();
    }

    /** The composer that is composing now; state reads register with its innermost scope. */
    static Composer current;

    static final class Group {
        final int key;
        final Group parent;
        final ArrayList<Object> slots = new ArrayList<>();
        final ArrayList<Group> children = new ArrayList<>();
        ComposeUiNode node;
        Scope scope;

        Group(int key, Group parent) {
            this.key = key;
            this.parent = parent;
        }
    }

    /** A restart group's scope: its block re-runs the group when a state it read changes. */
    final class Scope implements ScopeUpdateScope {
        final Group group;
        Function2<? super Composer, ? super Integer, Unit> block;
        Map<ProvidableCompositionLocal<?>, Object> locals;
        boolean used, invalid, forced, alive = true;

        Scope(Group group) {
            this.group = group;
        }

        @Override
        public void updateScope(Function2<? super Composer, ? super Integer, Unit> block) {
            this.block = block;
        }

        @Override
        public void invalidate() {
            if (alive && !invalid) {
                invalid = true;
                pending.add(this);
                if (!scheduled) {
                    scheduled = true;
                    // Recomposition is a post to the main looper here, not Compose's Recomposer
                    // waiting for the next frame.
                    handler.post(Composer.this::recompose);
                }
            }
        }
    }

    public final Context context;
    Map<ProvidableCompositionLocal<?>, Object> locals = new HashMap<>();
    private final Group root = new Group(0, null);
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<Scope> pending = new ArrayList<>();
    private boolean scheduled;
    private final ArrayDeque<Object[]> stack = new ArrayDeque<>();
    private final ArrayDeque<Scope> scopes = new ArrayDeque<>();
    private Group group;
    private int child, slot;
    private boolean inserting;

    public Composer(Context context, ViewGroup rootView) {
        this.context = context;
        root.node = new ComposeUiNode();
        root.node.view = rootView;
        root.node.context = context;
    }

    /** Composes content under the root view (the first composition). */
    public void compose(Function2<? super Composer, ? super Integer, Unit> content) {
        Composer previous = current;
        current = this;
        try {
            group = root;
            child = 0;
            slot = 0;
            inserting = false;
            content.invoke(this, 0);
            trim();
        } finally {
            current = previous;
        }
        sync(root);
    }

    /** Re-runs the invalidated scopes, outermost first, then puts the views in order. */
    void recompose() {
        scheduled = false;
        Composer previous = current;
        current = this;
        try {
            while (!pending.isEmpty()) {
                Scope next = pending.get(0);
                for (Scope scope : pending) {
                    if (depth(scope.group) < depth(next.group)) {
                        next = scope;
                    }
                }
                pending.remove(next);
                if (!next.alive || !next.invalid || next.block == null) {
                    next.invalid = false;
                    continue;
                }
                group = next.group.parent;
                child = group.children.indexOf(next.group);
                slot = group.slots.size();
                inserting = false;
                locals = next.locals;
                next.block.invoke(this, 1);
            }
        } finally {
            current = previous;
        }
        sync(root);
    }

    private static int depth(Group group) {
        int depth = 0;
        for (Group g = group; g != null; g = g.parent) {
            depth++;
        }
        return depth;
    }

    private void startGroup(int key) {
        stack.push(new Object[] {group, child + 1, slot, inserting});
        Group g = child < group.children.size() ? group.children.get(child) : null;
        if (g == null || g.key != key) {
            g = new Group(key, group);
            group.children.add(child, g);
            inserting = true;
        }
        group = g;
        child = 0;
        slot = 0;
    }

    /** Drops what this pass did not reach in the current group: later children and slots. */
    private void trim() {
        List<Group> stale = group.children.subList(child, group.children.size());
        for (Group g : stale) {
            dispose(g);
        }
        stale.clear();
        group.slots.subList(slot, group.slots.size()).clear();
    }

    private void endGroup() {
        trim();
        Object[] frame = stack.pop();
        group = (Group) frame[0];
        child = (Integer) frame[1];
        slot = (Integer) frame[2];
        inserting = (Boolean) frame[3];
    }

    /**
     * Disposing here only kills scopes: remembered values that leave the composition get no
     * RememberObserver onForgotten call, as they do in Compose.
     */
    private void dispose(Group g) {
        if (g.scope != null) {
            g.scope.alive = false;
            pending.remove(g.scope);
        }
        for (Group c : g.children) {
            dispose(c);
        }
    }

    /** Registers a state read with the innermost restart scope. */
    void recordRead(List<Scope> readers) {
        Scope scope = scopes.peek();
        if (scope != null) {
            scope.used = true;
            if (!readers.contains(scope)) {
                readers.add(scope);
            }
        }
    }

    public Composer startRestartGroup(int key) {
        startGroup(key);
        if (group.scope == null) {
            group.scope = new Scope(group);
        }
        Scope scope = group.scope;
        scope.locals = locals;
        scope.forced = scope.invalid;
        scope.invalid = false;
        pending.remove(scope);
        scopes.push(scope);
        return this;
    }

    /** Null when the scope never read a state: nothing can invalidate it. */
    public ScopeUpdateScope endRestartGroup() {
        Scope scope = scopes.pop();
        endGroup();
        return scope.used ? scope : null;
    }

    /** The innermost restart scope, marked used (a composable lambda invalidates it). */
    public ScopeUpdateScope getRecomposeScope() {
        Scope scope = scopes.peek();
        scope.used = true;
        return scope;
    }

    public void startReplaceableGroup(int key) {
        startGroup(key);
    }

    public void endReplaceableGroup() {
        endGroup();
    }

    public boolean getSkipping() {
        return !inserting && (scopes.isEmpty() || !scopes.peek().forced);
    }

    public void skipToGroupEnd() {
        child = group.children.size();
        slot = group.slots.size();
    }

    public boolean getInserting() {
        return inserting;
    }

    public Object rememberedValue() {
        if (slot == group.slots.size()) {
            group.slots.add(Companion.Empty);
        }
        return group.slots.get(slot++);
    }

    public void updateRememberedValue(Object value) {
        group.slots.set(slot - 1, value);
    }

    public boolean changed(Object value) {
        Object last = rememberedValue();
        if (last == Companion.Empty || !Objects.equals(last, value)) {
            updateRememberedValue(value);
            return true;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public <T> T consume(ProvidableCompositionLocal<T> local) {
        return locals.containsKey(local) ? (T) locals.get(local) : local.defaultValue;
    }

    public Applier getApplier() {
        // A shared instance with no behavior; nodes never go through an applier here.
        return Applier.INSTANCE;
    }

    public void startReusableNode() {
        startGroup(125);
    }

    /**
     * The node is made at once and placed by sync; Compose inserts it through the Applier after
     * the pass.
     */
    public void createNode(Function0<ComposeUiNode> factory) {
        group.node = factory.invoke();
        group.node.context = context;
    }

    /**
     * Empty here, as are the reusing switches below, so node reuse is never tracked as in Compose.
     */
    public void useNode() {
    }

    public void disableReusing() {
    }

    public void enableReusing() {
    }

    public void endNode() {
        endGroup();
    }

    /** Writes a value to the current node (see Updater). */
    public <V> void apply(V value, Function2<ComposeUiNode, V, Unit> block) {
        block.invoke(group.node, value);
    }

    /**
     * Opens a node group for a view that create makes on the first composition; close it with
     * endNode(). A leaf's children are its own; other views hold the nodes composed inside.
     */
    public View startView(Function1<? super Context, ? extends View> create, boolean leaf) {
        startReusableNode();
        if (group.node == null) {
            group.node = new ComposeUiNode();
            group.node.context = context;
            group.node.view = create.invoke(context);
            group.node.leaf = leaf;
            // Composables wrap their content unless a modifier sets a size.
            group.node.view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        return group.node.view;
    }

    /** Puts the views of the nodes under each container node into that container, in order. */
    private static void sync(Group container) {
        ArrayList<View> views = new ArrayList<>();
        collect(container, views);
        ViewGroup host = (ViewGroup) container.node.view;
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (host.getChildAt(i) != view) {
                if (view.getParent() != null) {
                    ((ViewGroup) view.getParent()).removeView(view);
                }
                host.addView(view, i);
            }
        }
        while (host.getChildCount() > views.size()) {
            host.removeViewAt(views.size());
        }
    }

    private static void collect(Group group, List<View> views) {
        for (Group g : group.children) {
            if (g.node != null) {
                views.add(g.node.view);
                if (!g.node.leaf) {
                    sync(g);
                }
            } else {
                collect(g, views);
            }
        }
    }
}
