/*
 * Drives sideways swiping of rows as a small state machine kept in buttonState. While no button is
 * open, onChildDraw installs a touch listener that, on finger up, opens the left or right button
 * if the row moved past one button width. convertToAbsoluteDirection then answers 0, so
 * ItemTouchHelper does not finish the swipe. While a row is open, onChildDraw keeps it at least
 * one button width out, draw paints the button and records its rectangle, and the next tap closes
 * the row and calls the listener if it hit that rectangle. currentViewHolder and buttonRect carry
 * the open row between these calls.
 */
package app.swipe;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Lets the rows of a list (only those whose view type is in enabledTypes) be swiped sideways to
 * reveal a button. A row swiped far enough stays open with its button showing; tapping the button
 * tells the listener, tapping elsewhere closes the row. The list's item decoration calls draw so
 * the buttons are painted under the open row.
 */
public final class SwipeController extends ItemTouchHelper.Callback {
    private static final float BUTTON_WIDTH_DP = 80f;

    private enum ButtonState { GONE, LEFT_VISIBLE, RIGHT_VISIBLE }

    public final Context context;
    public final SwipeActionConfig config;
    public final ItemClickListener listener;
    public final List<Integer> enabledTypes;

    private final float buttonWidth;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean swipeBack;
    private ButtonState buttonState = ButtonState.GONE;
    private RectF buttonRect;
    private RecyclerView.ViewHolder currentViewHolder;

    public SwipeController(Context context, SwipeActionConfig config, ItemClickListener listener, List<Integer> enabledTypes) {
        this.context = context;
        this.config = config;
        this.listener = listener;
        this.enabledTypes = enabledTypes;
        // Button width in pixels; at density 2.0 it is 160 px. This width is both the distance a
        // swipe must pass to open a row and the minimum offset of an open row.
        this.buttonWidth = BUTTON_WIDTH_DP * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Rows of any other view type get no flags, so they cannot be swiped or dragged.
        if (!this.enabledTypes.contains(viewHolder.getItemViewType())) {
            return 0;
        }
        // A swipe to the right uncovers the left edge, so a left icon enables RIGHT and a right
        // icon enables LEFT. The drag flags stay 0.
        int directions = 0;
        if (this.config.leftIcon != null) {
            directions |= ItemTouchHelper.RIGHT;
        }
        if (this.config.rightIcon != null) {
            directions |= ItemTouchHelper.LEFT;
        }
        return makeMovementFlags(0, directions);
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // Moves are refused; with drag flags of 0, none are started.
        return false;
    }

    @Override
    public final void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        // Rows are never swiped away; they snap back or stay open with their button.
    }

    @Override
    public final int convertToAbsoluteDirection(int flags, int layoutDirection) {
        // After the finger lifts, answering 0 means no swipe direction, so the row returns or
        // stays open instead of being swiped out. swipeBack stays true while a button is open, so
        // later calls keep answering 0.
        if (this.swipeBack) {
            this.swipeBack = this.buttonState != ButtonState.GONE;
            return 0;
        }
        return super.convertToAbsoluteDirection(flags, layoutDirection);
    }

    @Override
    public final void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder,
                                  float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE) {
            if (this.buttonState != ButtonState.GONE) {
                // An open row stays at least one button wide open.
                float translation = this.buttonState == ButtonState.LEFT_VISIBLE
                        ? Math.max(dX, this.buttonWidth) : Math.min(dX, -this.buttonWidth);
                // Example with a 160 px button: with LEFT_VISIBLE, a dX of 50 is drawn at 160;
                // with RIGHT_VISIBLE, a dX of -300 stays at -300.
                super.onChildDraw(c, recyclerView, viewHolder, translation, dY, actionState, isCurrentlyActive);
            } else {
                // The listener is replaced on every frame so that it holds the latest dX, which is
                // the offset at the moment the finger lifts.
                listenForSwipeEnd(recyclerView, viewHolder, dX);
            }
        }
        // An open row has already been drawn above with the clamped offset; drawing again here
        // would replace that with the raw dX.
        if (this.buttonState == ButtonState.GONE) {
            super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
        }
        // Remembered so that draw knows which row's button to paint.
        this.currentViewHolder = viewHolder;
    }

    @Override
    public final void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // An open row keeps its offset after the swipe ends; it is reset when it closes.
        if (this.buttonState == ButtonState.GONE) {
            super.clearView(recyclerView, viewHolder);
        }
    }

    /** Paints the button of the open row (if any) under it. */
    public final void draw(Canvas c) {
        RecyclerView.ViewHolder holder = this.currentViewHolder;
        if (holder == null) {
            return;
        }
        View item = holder.itemView;
        // Reset on every call, so a tap is only checked against a button painted by the latest
        // draw.
        this.buttonRect = null;
        if (this.buttonState == ButtonState.LEFT_VISIBLE && this.config.leftIcon != null) {
            // The left button covers the first buttonWidth pixels of the row's bounds, and the
            // right button covers the last buttonWidth pixels.
            RectF rect = new RectF(item.getLeft(), item.getTop(), item.getLeft() + this.buttonWidth, item.getBottom());
            drawButton(c, rect, this.config.leftIcon, this.config.leftColorRes);
            this.buttonRect = rect;
        } else if (this.buttonState == ButtonState.RIGHT_VISIBLE && this.config.rightIcon != null) {
            RectF rect = new RectF(item.getRight() - this.buttonWidth, item.getTop(), item.getRight(), item.getBottom());
            drawButton(c, rect, this.config.rightIcon, this.config.rightColorRes);
            this.buttonRect = rect;
        }
    }

    private void drawButton(Canvas c, RectF rect, Drawable icon, Integer colorRes) {
        // A null colour resource leaves the button background unpainted.
        if (colorRes != null) {
            this.paint.setColor(ContextCompat.getColor(this.context, colorRes));
            c.drawRect(rect, this.paint);
        }
        // An icon with no intrinsic size gets a square one third of the button width: 53 px for a
        // 160 px button, with left = centreX - 26.5, truncated.
        int width = icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : (int) (rect.width() / 3);
        int height = icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : width;
        int left = (int) (rect.centerX() - width / 2f);
        int top = (int) (rect.centerY() - height / 2f);
        icon.setBounds(new Rect(left, top, left + width, top + height));
        icon.draw(c);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void listenForSwipeEnd(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder, final float dX) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                // Only finger up or cancel ends the swipe; other actions set swipeBack to false.
                SwipeController.this.swipeBack = action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP;
                if (SwipeController.this.swipeBack) {
                    // Example with 160 px: a dX of -200 opens the right button, 200 opens the left
                    // one, and -100 leaves the state GONE, so the row snaps back.
                    if (dX < -SwipeController.this.buttonWidth) {
                        SwipeController.this.buttonState = ButtonState.RIGHT_VISIBLE;
                    } else if (dX > SwipeController.this.buttonWidth) {
                        SwipeController.this.buttonState = ButtonState.LEFT_VISIBLE;
                    }
                    if (SwipeController.this.buttonState != ButtonState.GONE) {
                        listenForButtonTap(recyclerView, viewHolder);
                        // Rows are made unclickable while a button is open, so the tap that closes
                        // the row does not also click the row under it.
                        setItemsClickable(recyclerView, false);
                    }
                }
                // Returning false lets the RecyclerView and ItemTouchHelper still receive the
                // event.
                return false;
            }
        });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void listenForButtonTap(final RecyclerView recyclerView, final RecyclerView.ViewHolder viewHolder) {
        recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() != MotionEvent.ACTION_UP) {
                    return false;
                }
                // Copied into locals because the reset below clears these fields before the hit
                // test uses them.
                ButtonState shown = SwipeController.this.buttonState;
                RectF rect = SwipeController.this.buttonRect;
                // Close the row first: the button is pressed on the row as it was opened.
                recyclerView.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v2, MotionEvent e2) {
                        return false;
                    }
                });
                setItemsClickable(recyclerView, true);
                SwipeController.this.swipeBack = false;
                SwipeController.this.buttonState = ButtonState.GONE;
                SwipeController.this.currentViewHolder = null;
                // Removes the offset that clearView left on the row while it was open.
                getDefaultUIUtil().clearView(viewHolder.itemView);
                recyclerView.invalidate();
                // A row that was removed in the meantime has NO_POSITION and reports nothing.
                int position = viewHolder.getAdapterPosition();
                if (rect != null && rect.contains(event.getX(), event.getY()) && position != RecyclerView.NO_POSITION) {
                    // The right button reports onItemClick and the left one onItemLongClick. A tap
                    // outside the rectangle only closes the row.
                    if (shown == ButtonState.RIGHT_VISIBLE) {
                        SwipeController.this.listener.onItemClick(position);
                    } else if (shown == ButtonState.LEFT_VISIBLE) {
                        SwipeController.this.listener.onItemLongClick(position);
                    }
                }
                return false;
            }
        });
    }

    private static void setItemsClickable(RecyclerView recyclerView, boolean clickable) {
        for (int i = 0; i < recyclerView.getChildCount(); i++) {
            // Only the children laid out now are changed; rows bound later keep their own
            // clickable state.
            recyclerView.getChildAt(i).setClickable(clickable);
        }
    }
}
