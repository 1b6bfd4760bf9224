/*
 * Stand-in for rvdivider's XGridBuilder (com.littlejerk:rvdivider, not served): builds a grid
 * item decoration that keeps `spacing` dp between cells (and at the edges when asked) and paints
 * the gaps in the line colours.
 */
package com.littlejerk.rvdivider.builder;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class XGridBuilder {
    private final Context context;
    private float spacing;
    private float hLineSpacing = -1;
    private float vLineSpacing = -1;
    private int color;
    private int hLineColor;
    private int vLineColor;
    private boolean includeEdge;
    private boolean verticalIncludeEdge;

    public XGridBuilder(Context context) {
        this.context = context;
    }

    public XGridBuilder setSpacing(float dp) { this.spacing = dp; return this; }

    /** Gap between rows (the horizontal lines), instead of `spacing`. */
    public XGridBuilder setHLineSpacing(float dp) { this.hLineSpacing = dp; return this; }

    /** Gap between columns (the vertical lines), instead of `spacing`. */
    public XGridBuilder setVLineSpacing(float dp) { this.vLineSpacing = dp; return this; }

    public XGridBuilder setColor(int color) { this.color = color; this.hLineColor = color; this.vLineColor = color; return this; }

    public XGridBuilder setHLineColor(int color) { this.hLineColor = color; return this; }

    public XGridBuilder setVLineColor(int color) { this.vLineColor = color; return this; }

    public XGridBuilder setIncludeEdge(boolean include) { this.includeEdge = include; return this; }

    public XGridBuilder setVerticalIncludeEdge(boolean include) { this.verticalIncludeEdge = include; return this; }

    public RecyclerView.ItemDecoration build() {
        final float density = context.getResources().getDisplayMetrics().density;
        final int gap = Math.round((vLineSpacing >= 0 ? vLineSpacing : spacing) * density);
        final int rowGap = Math.round((hLineSpacing >= 0 ? hLineSpacing : spacing) * density);
        final Paint h = new Paint();
        h.setColor(hLineColor);
        final Paint v = new Paint();
        v.setColor(vLineColor);
        return new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect out, View view, RecyclerView parent, RecyclerView.State state) {
                int position = parent.getChildAdapterPosition(view);
                int spans = parent.getLayoutManager() instanceof GridLayoutManager
                        ? ((GridLayoutManager) parent.getLayoutManager()).getSpanCount() : 1;
                int column = position < 0 ? 0 : position % spans;
                if (includeEdge) {
                    out.left = gap - column * gap / spans;
                    out.right = (column + 1) * gap / spans;
                } else {
                    out.left = column * gap / spans;
                    out.right = gap - (column + 1) * gap / spans;
                }
                out.top = position >= 0 && position < spans ? (verticalIncludeEdge ? rowGap : 0) : rowGap;
                out.bottom = verticalIncludeEdge ? rowGap : 0;
            }

            @Override
            public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
                for (int i = 0; i < parent.getChildCount(); i++) {
                    View child = parent.getChildAt(i);
                    c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + rowGap, h);
                    c.drawRect(child.getRight(), child.getTop(), child.getRight() + gap, child.getBottom(), v);
                }
            }
        };
    }
}
