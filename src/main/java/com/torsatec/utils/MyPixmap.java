/*
 * Extends Pixmap with a circle fill that scans the circle's bounding square and tests each point
 * with isPointInCircle before painting it in the current color.
 */
package com.torsatec.utils;

import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;

public class MyPixmap extends Pixmap{

	public MyPixmap(FileHandle file) {
		super(file);
	}

	public MyPixmap(int width, int height, Format format) {
		super(width, height, format);
	}

	// Paints only the pixels inside the circle that are not fully transparent.
	@Override
	public void fillCircle(int x, int y, int radius) {
		int widthBegin, heightBegin, widthEnd, heightEnd;
		widthBegin = x - radius;
		heightBegin = y - radius;
		widthEnd = x + radius;
		heightEnd = y + radius;

		int widthC = widthBegin;
		int heightC = heightBegin;
		
		Color _color = new Color();
		// Bounds are inclusive, so radius 2 scans a 5x5 square, 13 of whose points pass the test;
		// each is read as RGBA8888 into one reused Color.
		while(widthC <= widthEnd){
			heightC = heightBegin;
			while(heightC <= heightEnd){
				if(isPointInCircle(widthC, heightC, x, y, radius)){
					Color.rgba8888ToColor(_color, this.getPixel(widthC, heightC));
					if(_color.a != 0) this.drawPixel(widthC, heightC);
				}
				heightC++;
			}
			widthC++;
		}
	}

	public boolean isPointInCircle(int x1, int y1, int x, int y, int r){
		// Points on the boundary count as inside.
		if((x1 - x)*(x1 - x) + (y1 - y)*(y1-y) <= r*r){
			return true;
		}else{
			return false;
		}
	}
}
