package com.torsatec.utils;

import java.util.List;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.esotericsoftware.tablelayout.Cell;

/**
 * Horizontal ScrollPane of pages, each as wide as the pane and PAGE_SPACING apart. When a drag or
 * fling ends, the pane settles on the nearest page and pageNum names it. With a 480 wide pane,
 * page 1 begins at scroll x 480 + 40 = 520.
 */
public class PagedScrollPane extends ScrollPane {
	static final float PAGE_SPACING = 40;

	/** Page the pane rests on; callers that scroll by code set it themselves. */
	public int pageNum;

	private final Table content;
	private boolean moving;

	public PagedScrollPane() {
		super(null);
		content = new Table();
		content.defaults().space(PAGE_SPACING);
		setWidget(content);
		setScrollingDisabled(false, true);
	}

	public void addPage(Actor page) {
		content.add(page).width(getWidth());
	}

	@Override
	public void layout() {
		// Pages follow the pane's width, which a parent table may set after they were added.
		for (Cell cell : content.getCells()) {
			cell.width(getWidth());
		}
		content.invalidate();
		super.layout();
	}

	@Override
	public void act(float delta) {
		super.act(delta);
		if (isPanning() || isDragging() || isFlinging()) {
			moving = true;
		} else if (moving) {
			moving = false;
			settleOnNearestPage();
		}
	}

	private void settleOnNearestPage() {
		List<Cell> cells = content.getCells();
		float scrollX = getScrollX();
		float nearest = Float.MAX_VALUE;
		for (int i = 0; i < cells.size(); i++) {
			float pageX = ((Actor) cells.get(i).getWidget()).getX();
			if (Math.abs(pageX - scrollX) < nearest) {
				nearest = Math.abs(pageX - scrollX);
				pageNum = i;
			}
		}
		if (!cells.isEmpty()) {
			setScrollX(((Actor) cells.get(pageNum).getWidget()).getX());
		}
	}
}
