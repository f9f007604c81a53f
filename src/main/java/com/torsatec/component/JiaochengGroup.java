/*
 * Runs a step-by-step tutorial overlay in libgdx scene2d. A bobbing hand image points at a target,
 * and a nine-piece frame (bianImages inside bianGroup) carries a description label and, in some
 * layouts, a "touch to continue" label. The overridden hit decides which touches the overlay
 * swallows and which fall through to actors below. Constructors build one of several layouts: a
 * frame at fixed screen coordinates, or a frame of interior w2 by h2 placed at x, y. The
 * per-screen state methods each switch on jiaochengStep, which nothing in this class assigns. For
 * that step they reposition the hand, the pass-through rectangle specificRectangle, the label text
 * and the frame, and most of them first log a Flurry event named after the screen and step.
 */
package com.torsatec.component;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.moveBy;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.flurry.android.FlurryAgent;
import com.torsatec.utils.Assets;
import com.torsatec.utils.JindutiaoImage;
import com.torsatec.utils.Utils;

/**
 * Child draw order follows the addActor calls: actors added later draw over earlier ones, so in
 * constructors that add the hand first, the frame and labels cover it where they overlap.
 */
public class JiaochengGroup extends Group
{
	/**教程步骤*/
	public int jiaochengStep;
	
	/**
	 * Thickness of the frame's corner and edge pieces. The size-driven layouts place pieces at
	 * multiples of w1 and h1 around an interior of w2 by h2, so the outer frame is 2*w1+w2 wide
	 * and 2*h1+h2 high; with the default 26 and w2=328 that is 380 wide.
	 */
	public float w1=26;
	public float h1=26;
	
	/**
	 * Parallel arrays where index i describes tutorial target i as a rectangle at (x[i], y[i]) of
	 * size width[i] by height[i]. Step methods copy entry i into specificRectangle and place the
	 * hand at about (x[i]-30, y[i]+130). Every step that reads an index needs that index present
	 * in all four arrays.
	 */
	public float[] jiaochengPositionX;
	public float[] jiaochengPositionY;
	public float[] jiaochengWidth;
	public float[] jiaochengHeight;
	
	/**手指图片*/
	public Image shouzhiImage;
	
	/**边框图片*/
	public JindutiaoImage[] bianImages;
	/**
	 * Holds the nine frame pieces and, in the size-driven layouts, the description and tips labels
	 * too, so one setPosition or setVisible on bianGroup moves or hides all of them together.
	 */
	public Group bianGroup;
	
	/**教程范围（触摸小于这个范围是不接受触摸消息）*/
	public Rectangle specificRectangle;
	
	/**描述教程Label*/
	public Label miaoshuLabel;
	/**touch提示*/
	public Label tipsLabel;
	/**
	 * Description texts indexed by step: most state methods show miaoshuStrs[n] at step n, so the
	 * array needs an entry for every step that sets text.
	 */
	public String[] miaoshuStrs;
	
	public JiaochengGroup(TextureRegion shouzhiImageTexture,TextureRegion[] bianImagesTexture)
	{
		// Two default targets, (200,50) and (120,120), both 100 by 100; this constructor reads
		// only index 0.
		jiaochengPositionX=new float[]{200,120};
		jiaochengPositionY=new float[]{50,120};
		jiaochengWidth=new float[]{100,100};
		jiaochengHeight=new float[]{100,100};
		
		shouzhiImage=new Image(shouzhiImageTexture);
		// Rest point is 30 left of and 130 above the first target's corner; with the default
		// (200,50) the hand starts at (170,180).
		shouzhiImage.setPosition(jiaochengPositionX[0]-30, jiaochengPositionY[0]+30+100);
		shouzhiImage.setRotation(187.74f);
		// Bobs forever: 0.2 s by (+30,-30), then 0.2 s back, so each 0.4 s cycle ends where it
		// began and the position set here stays the rest point.
		shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
		// With touch disabled, the hand never becomes a touch target over the item it points at.
		shouzhiImage.setTouchable(Touchable.disabled);
		addActor(shouzhiImage);
		
		// Nine-piece frame. Indices 0, 2, 6 and 8 are corners (textures 1 and 3), indices 1, 3, 5
		// and 7 are edges (texture 2), rotated for the sides and top, and index 4 is the centre
		// fill (texture 0). bianImagesTexture therefore needs at least four regions.
		bianImages=new JindutiaoImage[9];
		bianImages[0]=new JindutiaoImage(bianImagesTexture[1]);
		// Fixed screen layout: bottom row at y 164, a 251 by 401 centre from (125,190), 400-long
		// sides, and a top row near y 616, spanning x from about 99 to 402.
		bianImages[0].setPosition(100, 164);
		
		bianImages[1]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[1].setPosition(126, 164);
		bianImages[1].setSize(250, 26);
		
		bianImages[2]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[2].setPosition(376, 164);
		
		bianImages[3]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[3].setPosition(99, 590);
		bianImages[3].setSize(400, 26);
		bianImages[3].setRotation(-90);
		
		bianImages[4]=new JindutiaoImage(bianImagesTexture[0]);
		bianImages[4].setPosition(125, 190);
		bianImages[4].setSize(251, 401);
		
		bianImages[5]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[5].setPosition(402, 190);
		bianImages[5].setSize(400, 26);
		bianImages[5].setRotation(90);
		
		bianImages[6]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[6].setPosition(99, 616);
		bianImages[6].setRotation(-90);
		
		bianImages[7]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[7].setPosition(376, 617);
		bianImages[7].setRotation(-180);
		bianImages[7].setSize(251, 26);
		
		bianImages[8]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[8].setPosition(402, 590);
		bianImages[8].setRotation(90);
		
		bianGroup=new Group();
		int bianImagesSize=bianImages.length;
		// Pieces go in by index, so the centre (4) draws over the bottom and left edges, and the
		// top row (6 to 8) draws last.
		for(int i=0;i<bianImagesSize;i++)
		{
			bianGroup.addActor(bianImages[i]);
		}
		bianGroup.addListener(new InputListener()
		{
			// A touch that reaches the frame hides the whole frame group. Returning true claims
			// the touch, so the matching touchUp and drag events come to this listener.
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				bianGroup.setVisible(false);
				return true;
			}
		});
		addActor(bianGroup);
		// This layout starts with the frame hidden and only the hand showing, until a step method
		// calls changeAllMiaoshuImagesVisibility(true). The call depends on bianImages having been
		// filled just above.
		changeAllMiaoshuImagesVisibility(false);
		
		//教程范围为第一个可点击区域
		specificRectangle=new Rectangle(jiaochengPositionX[0],jiaochengPositionY[0],jiaochengWidth[0],jiaochengHeight[0]);
	}
	
	public JiaochengGroup(TextureRegion shouzhiImageTexture,TextureRegion[] bianImagesTexture,float[] jiaochengPositionX,float[] jiaochengPositionY,float[] jiaochengWidth,float[] jiaochengHeight)
	{
		// Caller arrays are stored by reference, so later changes the caller makes to them show up
		// in every step method. Unlike the first constructor, this one adds no touch listener to
		// the frame.
		this.jiaochengPositionX=jiaochengPositionX;
		this.jiaochengPositionY=jiaochengPositionY;
		this.jiaochengWidth=jiaochengWidth;
		this.jiaochengHeight=jiaochengHeight;
		
		shouzhiImage=new Image(shouzhiImageTexture);
		shouzhiImage.setPosition(jiaochengPositionX[0]-30, jiaochengPositionY[0]+30+100);
		shouzhiImage.setRotation(187.74f);
		shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
		shouzhiImage.setTouchable(Touchable.disabled);
		addActor(shouzhiImage);
		
		bianImages=new JindutiaoImage[9];
		bianImages[0]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[0].setPosition(100, 164);
		
		bianImages[1]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[1].setPosition(126, 164);
		bianImages[1].setSize(250, 26);
		
		bianImages[2]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[2].setPosition(376, 164);
		
		bianImages[3]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[3].setPosition(99, 590);
		bianImages[3].setSize(400, 26);
		bianImages[3].setRotation(-90);
		
		bianImages[4]=new JindutiaoImage(bianImagesTexture[0]);
		bianImages[4].setPosition(125, 190);
		bianImages[4].setSize(251, 401);
		
		bianImages[5]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[5].setPosition(402, 190);
		bianImages[5].setSize(400, 26);
		bianImages[5].setRotation(90);
		
		bianImages[6]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[6].setPosition(99, 616);
		bianImages[6].setRotation(-90);
		
		bianImages[7]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[7].setPosition(376, 617);
		bianImages[7].setRotation(-180);
		bianImages[7].setSize(251, 26);
		
		bianImages[8]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[8].setPosition(402, 590);
		bianImages[8].setRotation(90);
		
		bianGroup=new Group();
		int bianImagesSize=bianImages.length;
		for(int i=0;i<bianImagesSize;i++)
		{
			bianGroup.addActor(bianImages[i]);
		}
		addActor(bianGroup);
		changeAllMiaoshuImagesVisibility(false);
		
		//教程范围为第一个可点击区域
		specificRectangle=new Rectangle(jiaochengPositionX[0],jiaochengPositionY[0],jiaochengWidth[0],jiaochengHeight[0]);
	}
	
	/**
	 * Text variant: the hand is created hidden, the fixed frame stays visible, and the
	 * pass-through region defaults to the whole 480 by 800 area, so nothing is intercepted until a
	 * step narrows specificRectangle.
	 */
	public JiaochengGroup(TextureRegion shouzhiImageTexture,TextureRegion[] bianImagesTexture,float[] jiaochengPositionX,float[] jiaochengPositionY,float[] jiaochengWidth,float[] jiaochengHeight,String[] miaoshuStrs)
	{
		this.jiaochengPositionX=jiaochengPositionX;
		this.jiaochengPositionY=jiaochengPositionY;
		this.jiaochengWidth=jiaochengWidth;
		this.jiaochengHeight=jiaochengHeight;
		
		shouzhiImage=new Image(shouzhiImageTexture);
		shouzhiImage.setPosition(jiaochengPositionX[0]-30, jiaochengPositionY[0]+30+100);
		shouzhiImage.setRotation(187.74f);
		shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
		shouzhiImage.setTouchable(Touchable.disabled);
		shouzhiImage.setVisible(false);
		addActor(shouzhiImage);
		
		bianImages=new JindutiaoImage[9];
		bianImages[0]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[0].setPosition(100, 164);
		
		bianImages[1]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[1].setPosition(126, 164);
		bianImages[1].setSize(250, 26);
		
		bianImages[2]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[2].setPosition(376, 164);
		
		bianImages[3]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[3].setPosition(99, 590);
		bianImages[3].setSize(400, 26);
		bianImages[3].setRotation(-90);
		
		bianImages[4]=new JindutiaoImage(bianImagesTexture[0]);
		bianImages[4].setPosition(125, 190);
		bianImages[4].setSize(251, 401);
		
		bianImages[5]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[5].setPosition(402, 190);
		bianImages[5].setSize(400, 26);
		bianImages[5].setRotation(90);
		
		bianImages[6]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[6].setPosition(99, 616);
		bianImages[6].setRotation(-90);
		
		bianImages[7]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[7].setPosition(376, 617);
		bianImages[7].setRotation(-180);
		bianImages[7].setSize(251, 26);
		
		bianImages[8]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[8].setPosition(402, 590);
		bianImages[8].setRotation(90);
		
		bianGroup=new Group();
		int bianImagesSize=bianImages.length;
		for(int i=0;i<bianImagesSize;i++)
		{
			bianGroup.addActor(bianImages[i]);
		}
		addActor(bianGroup);
		
		this.miaoshuStrs=miaoshuStrs;
		// miaoshuStrs must hold at least one string; entry 0 is the opening text.
		miaoshuLabel=new Label(miaoshuStrs[0],Assets.doodleStyleWhite);
		miaoshuLabel.setPosition(240, 400);
		miaoshuLabel.setOrigin(miaoshuLabel.getTextBounds().width/2, miaoshuLabel.getTextBounds().height/2);
		Utils.changePositionInCocosStudioToLibgdx(miaoshuLabel);
		addActor(miaoshuLabel);
		
		//设置教程范围，默认为全屏
		specificRectangle=new Rectangle(0, 0, 480, 800);
	}
	
	/**边框所有图片的变量*/
	public JiaochengGroup(TextureRegion shouzhiImageTexture,TextureRegion[] bianImagesTexture,String[] miaoshuStrs,float x,float y,float w2,float h2,float positionX,float positionY,float labelWrapWidth)
	{
		// Default targets again, but this hand is offset (+80,+30) from target 0, so with (200,50)
		// it rests at (280,80); it starts hidden.
		jiaochengPositionX=new float[]{200,120};
		jiaochengPositionY=new float[]{50,120};
		jiaochengWidth=new float[]{100,100};
		jiaochengHeight=new float[]{100,100};
		
		shouzhiImage=new Image(shouzhiImageTexture);
		shouzhiImage.setPosition(jiaochengPositionX[0]+80, jiaochengPositionY[0]+30);
		shouzhiImage.setRotation(187.74f);
		shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
		shouzhiImage.setTouchable(Touchable.disabled);
		shouzhiImage.setVisible(false);
		addActor(shouzhiImage);
		
		bianImages=new JindutiaoImage[9];
		// Piece 0, the bottom-left corner, gets no position and stays at the group's origin (0,0).
		bianImages[0]=new JindutiaoImage(bianImagesTexture[1]);
		
		bianImages[1]=new JindutiaoImage(bianImagesTexture[2]);
		// Size-driven layout in bianGroup's own coordinates. Example with w2=328, h2=170: the
		// bottom edge runs from x 26 for 328, the bottom-right corner sits at x 354, and the
		// centre at (26,26) is 328 by 170. The left edge starts at y 196, the right edge at x 380,
		// and the top row at y 222.
		bianImages[1].setPosition(w1,0);
		bianImages[1].setSize(w2, h1);
		
		bianImages[2]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[2].setPosition(w1+w2,0);
		
		bianImages[3]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[3].setPosition(0, h1+h2);
		bianImages[3].setSize(h2, h1);
		bianImages[3].setRotation(-90);
		
		bianImages[4]=new JindutiaoImage(bianImagesTexture[0]);
		bianImages[4].setPosition(w1, h1);
		bianImages[4].setSize(w2, h2);
		
		bianImages[5]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[5].setPosition(2*w1+w2,h1);
		bianImages[5].setSize(h2, h1);
		bianImages[5].setRotation(90);
		
		bianImages[6]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[6].setPosition(0, h1*2+h2);
		bianImages[6].setRotation(-90);
		
		bianImages[7]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[7].setPosition(w1+w2, 2*h1+h2);
		bianImages[7].setRotation(-180);
		bianImages[7].setSize(w2, h1);
		
		bianImages[8]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[8].setPosition(2*w1+w2,h1+h2);
		bianImages[8].setRotation(90);
		
		bianGroup=new Group();
		int bianImagesSize=bianImages.length;
		for(int i=0;i<bianImagesSize;i++)
		{
			bianGroup.addActor(bianImages[i]);
		}
		// The frame group is moved as a whole to (x,y) and given the outer size 2*w1+w2 by
		// 2*h1+h2, which is 380 by 222 in the example above.
		bianGroup.setPosition(x, y);
		bianGroup.setSize(2*w1+w2, 2*h1+h2);
		bianGroup.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				bianGroup.setVisible(false);
				return true;
			}
		});
		
		this.miaoshuStrs=miaoshuStrs;
		miaoshuLabel=new Label(miaoshuStrs[0],Assets.doodleStyleWhite);
		// Because the description label is a child of bianGroup, positionX and positionY count
		// from the frame's bottom-left corner and the label moves with the frame. labelWrapWidth
		// is the width at which its text wraps.
		miaoshuLabel.setPosition(positionX, positionY);
		miaoshuLabel.setAlignment(2,8);
		miaoshuLabel.setWidth(labelWrapWidth);
		miaoshuLabel.setWrap(true);
		bianGroup.addActor(miaoshuLabel);
		
		// This prompt shows only while the hand is hidden (see changeTipsLableVisibility). It sits
		// on the frame's bottom line at the description label's x.
		tipsLabel=new Label("touch to continue", Assets.doodleStyleWhite);
		tipsLabel.setPosition(positionX, 0);
		tipsLabel.setAlignment(4,8);
		bianGroup.addActor(tipsLabel);
		addActor(bianGroup);
		
		//设置教程范围，默认为全屏
		specificRectangle=new Rectangle(0, 0, 480, 800);
	}

	public JiaochengGroup(Rectangle specificRectangle)
	{
		// Only the pass-through rectangle is set; the hand, frame, labels, target arrays and texts
		// stay null. An instance built this way supports hit, while most other methods dereference
		// those fields.
		this.specificRectangle=specificRectangle;
	}
	
	/**边框所有图片的静态的数字*/
	public JiaochengGroup(TextureRegion[] bianImagesTexture,String[] miaoshuStrs)
	{
		// No hand in this layout. The frame uses the first constructor's fixed coordinates, stays
		// visible, and gets the touch-to-hide listener.
		bianImages=new JindutiaoImage[9];
		bianImages[0]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[0].setPosition(100, 164);
		
		bianImages[1]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[1].setPosition(126, 164);
		bianImages[1].setSize(250, 26);
		
		bianImages[2]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[2].setPosition(376, 164);
		
		bianImages[3]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[3].setPosition(99, 590);
		bianImages[3].setSize(400, 26);
		bianImages[3].setRotation(-90);
		
		bianImages[4]=new JindutiaoImage(bianImagesTexture[0]);
		bianImages[4].setPosition(125, 190);
		bianImages[4].setSize(251, 401);
		
		bianImages[5]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[5].setPosition(402, 190);
		bianImages[5].setSize(400, 26);
		bianImages[5].setRotation(90);
		
		bianImages[6]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[6].setPosition(99, 616);
		bianImages[6].setRotation(-90);
		
		bianImages[7]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[7].setPosition(376, 617);
		bianImages[7].setRotation(-180);
		bianImages[7].setSize(251, 26);
		
		bianImages[8]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[8].setPosition(402, 590);
		bianImages[8].setRotation(90);
		
		bianGroup=new Group();
		int bianImagesSize=bianImages.length;
		for(int i=0;i<bianImagesSize;i++)
		{
			bianGroup.addActor(bianImages[i]);
		}
		bianGroup.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				bianGroup.setVisible(false);
				return true;
			}
		});
		addActor(bianGroup);
		
		this.miaoshuStrs=miaoshuStrs;
		miaoshuLabel=new Label(miaoshuStrs[0],Assets.doodleStyleWhite);
		// The label is placed at (110,500) and wraps at 260 wide, then goes through the same Utils
		// conversion as the centred label.
		miaoshuLabel.setPosition(110, 500);
		miaoshuLabel.setWidth(260);
		miaoshuLabel.setWrap(true);
		Utils.changePositionInCocosStudioToLibgdx(miaoshuLabel);
		addActor(miaoshuLabel);
		
		//设置教程范围，默认为全屏
		specificRectangle=new Rectangle(0, 0, 480, 800);
	}
	
	/**边框所有图片的变量*/
	public JiaochengGroup(TextureRegion[] bianImagesTexture,String[] miaoshuStrs,float x,float y,float w2,float h2,float labelPositionX,float labelPositionY,float labelWrapWidth)
	{
		// Size-driven frame without a hand, using the same piece arithmetic and touch-to-hide
		// listener as the hand version. shouzhiImage stays null, so step methods that pass it to
		// changeTipsLableVisibility need a different layout.
		bianImages=new JindutiaoImage[9];
		bianImages[0]=new JindutiaoImage(bianImagesTexture[1]);
		
		bianImages[1]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[1].setPosition(w1,0);
		bianImages[1].setSize(w2, h1);
		
		bianImages[2]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[2].setPosition(w1+w2,0);
		
		bianImages[3]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[3].setPosition(0, h1+h2);
		bianImages[3].setSize(h2, h1);
		bianImages[3].setRotation(-90);
		
		bianImages[4]=new JindutiaoImage(bianImagesTexture[0]);
		bianImages[4].setPosition(w1, h1);
		bianImages[4].setSize(w2, h2);
		
		bianImages[5]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[5].setPosition(2*w1+w2,h1);
		bianImages[5].setSize(h2, h1);
		bianImages[5].setRotation(90);
		
		bianImages[6]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[6].setPosition(0, 2*h1+h2);
		bianImages[6].setRotation(-90);
		
		bianImages[7]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[7].setPosition(w1+w2, 2*h1+h2);
		bianImages[7].setRotation(-180);
		bianImages[7].setSize(w2, h1);
		
		bianImages[8]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[8].setPosition(2*w1+w2,h1+h2);
		bianImages[8].setRotation(90);
		
		bianGroup=new Group();
		int bianImagesSize=bianImages.length;
		for(int i=0;i<bianImagesSize;i++)
		{
			bianGroup.addActor(bianImages[i]);
		}
		bianGroup.setPosition(x, y);
		bianGroup.setSize(2*w1+w2, 2*h1+h2);
		bianGroup.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				bianGroup.setVisible(false);
				return true;
			}
		});
		
		this.miaoshuStrs=miaoshuStrs;
		miaoshuLabel=new Label(miaoshuStrs[0],Assets.doodleStyleWhite);
		miaoshuLabel.setPosition(labelPositionX, labelPositionY);
		miaoshuLabel.setAlignment(2,8);
		miaoshuLabel.setWidth(labelWrapWidth);
		miaoshuLabel.setWrap(true);
		bianGroup.addActor(miaoshuLabel);
		
		tipsLabel=new Label("touch to continue", Assets.doodleStyleWhite);
		tipsLabel.setPosition(labelPositionX, 0);
		tipsLabel.setAlignment(4,8);
		bianGroup.addActor(tipsLabel);
		addActor(bianGroup);
		
		//设置教程范围，默认为全屏
		specificRectangle=new Rectangle(0, 0, 480, 800);
	}
	
	/**边框所有图片的变量（提示文字框面板）*/
	public JiaochengGroup(TextureRegion shouzhiImageTexture,TextureRegion[] bianImagesTexture,float[] jiaochengPositionX,float[] jiaochengPositionY,float[] jiaochengWidth,float[] jiaochengHeight,String[] miaoshuStrs,float x,float y,float w2,float h2,float labelPositionX,float labelPositionY,float labelWrapWidth)
	{
		// Full variant: caller target arrays, a hidden hand, and a size-driven frame placed at
		// (x,y). It adds no touch listener to bianGroup, so touching the frame leaves it visible.
		this.jiaochengPositionX=jiaochengPositionX;
		this.jiaochengPositionY=jiaochengPositionY;
		this.jiaochengWidth=jiaochengWidth;
		this.jiaochengHeight=jiaochengHeight;
		
		shouzhiImage=new Image(shouzhiImageTexture);
		shouzhiImage.setPosition(jiaochengPositionX[0]-30, jiaochengPositionY[0]+30+100);
		shouzhiImage.setRotation(187.74f);
		shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
		shouzhiImage.setTouchable(Touchable.disabled);
		shouzhiImage.setVisible(false);
		addActor(shouzhiImage);
		
		bianImages=new JindutiaoImage[9];
		bianImages[0]=new JindutiaoImage(bianImagesTexture[1]);
		
		bianImages[1]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[1].setPosition(w1,0);
		bianImages[1].setSize(w2, h1);
		
		bianImages[2]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[2].setPosition(w1+w2,0);
		
		bianImages[3]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[3].setPosition(0, h1+h2);
		bianImages[3].setSize(h2, h1);
		bianImages[3].setRotation(-90);
		
		bianImages[4]=new JindutiaoImage(bianImagesTexture[0]);
		bianImages[4].setPosition(w1, h1);
		bianImages[4].setSize(w2, h2);
		
		bianImages[5]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[5].setPosition(2*w1+w2,h1);
		bianImages[5].setSize(h2, h1);
		bianImages[5].setRotation(90);
		
		bianImages[6]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[6].setPosition(0, 2*h1+h2);
		bianImages[6].setRotation(-90);
		
		bianImages[7]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[7].setPosition(w1+w2, 2*h1+h2);
		bianImages[7].setRotation(-180);
		bianImages[7].setSize(w2, h1);
		
		bianImages[8]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[8].setPosition(2*w1+w2,h1+h2);
		bianImages[8].setRotation(90);
		
		bianGroup=new Group();
		int bianImagesSize=bianImages.length;
		for(int i=0;i<bianImagesSize;i++)
		{
			bianGroup.addActor(bianImages[i]);
		}
		bianGroup.setPosition(x, y);
		bianGroup.setSize(2*w1+w2, 2*h1+h2);
		
		this.miaoshuStrs=miaoshuStrs;
		miaoshuLabel=new Label(miaoshuStrs[0],Assets.doodleStyleWhite);
		miaoshuLabel.setAlignment(2,8);
		miaoshuLabel.setPosition(labelPositionX, labelPositionY);
		miaoshuLabel.setWidth(labelWrapWidth);
		miaoshuLabel.setWrap(true);
		bianGroup.addActor(miaoshuLabel);
		
		tipsLabel=new Label("touch to continue", Assets.doodleStyleWhite);
		tipsLabel.setPosition(labelPositionX, 0);
		tipsLabel.setAlignment(4,8);
		bianGroup.addActor(tipsLabel);
		addActor(bianGroup);
		
		//设置教程范围，默认为全屏
		specificRectangle=new Rectangle(0, 0, 480, 800);
	}
	
	public JiaochengGroup(TextureRegion shouzhiImageTexture,TextureRegion[] bianImagesTexture,String[] miaoshuStrs)
	{
		// Default targets, with the fixed frame shifted up by 60: the bottom row is at 224 instead
		// of 164 and the top is near 676. The hand is hidden, the frame has the touch-to-hide
		// listener, and the description label is centred.
		jiaochengPositionX=new float[]{200,120};
		jiaochengPositionY=new float[]{50,120};
		jiaochengWidth=new float[]{100,100};
		jiaochengHeight=new float[]{100,100};
		
		shouzhiImage=new Image(shouzhiImageTexture);
		shouzhiImage.setPosition(jiaochengPositionX[0]-30, jiaochengPositionY[0]+30+100);
		shouzhiImage.setRotation(187.74f);
		shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
		shouzhiImage.setTouchable(Touchable.disabled);
		shouzhiImage.setVisible(false);
		addActor(shouzhiImage);
		
		bianImages=new JindutiaoImage[9];
		bianImages[0]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[0].setPosition(100, 224);
		
		bianImages[1]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[1].setPosition(126, 224);
		bianImages[1].setSize(250, 26);
		
		bianImages[2]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[2].setPosition(376, 224);
		
		bianImages[3]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[3].setPosition(99, 650);
		bianImages[3].setSize(400, 26);
		bianImages[3].setRotation(-90);
		
		bianImages[4]=new JindutiaoImage(bianImagesTexture[0]);
		bianImages[4].setPosition(125, 250);
		bianImages[4].setSize(251, 401);
		
		bianImages[5]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[5].setPosition(402, 250);
		bianImages[5].setSize(400, 26);
		bianImages[5].setRotation(90);
		
		bianImages[6]=new JindutiaoImage(bianImagesTexture[1]);
		bianImages[6].setPosition(99, 676);
		bianImages[6].setRotation(-90);
		
		bianImages[7]=new JindutiaoImage(bianImagesTexture[2]);
		bianImages[7].setPosition(376, 677);
		bianImages[7].setRotation(-180);
		bianImages[7].setSize(251, 26);
		
		bianImages[8]=new JindutiaoImage(bianImagesTexture[3]);
		bianImages[8].setPosition(402, 650);
		bianImages[8].setRotation(90);
		
		bianGroup=new Group();
		int bianImagesSize=bianImages.length;
		for(int i=0;i<bianImagesSize;i++)
		{
			bianGroup.addActor(bianImages[i]);
		}
		bianGroup.addListener(new InputListener()
		{
			@Override
			public boolean touchDown(InputEvent event, float x, float y,
					int pointer, int button)
			{
				bianGroup.setVisible(false);
				return true;
			}
		});
		addActor(bianGroup);
		
		this.miaoshuStrs=miaoshuStrs;
		miaoshuLabel=new Label(miaoshuStrs[0],Assets.doodleStyleWhite);
		miaoshuLabel.setPosition(240, 400);
		miaoshuLabel.setOrigin(miaoshuLabel.getTextBounds().width/2, miaoshuLabel.getTextBounds().height/2);
		Utils.changePositionInCocosStudioToLibgdx(miaoshuLabel);
		addActor(miaoshuLabel);
		
		//设置教程范围，默认为全屏
		specificRectangle=new Rectangle(0, 0, 480, 800);
	}
	
	/**
	 * Re-lays out an existing size-driven frame for a new interior w2 by h2 at (x,y), using the
	 * constructors' arithmetic, then moves and re-wraps the label. Rotations, piece 0 and
	 * bianGroup's own size stay as built. Example: (50,580,328,170,...) puts the frame at
	 * (50,580), with its right edge at x 380 and its top row at y 222.
	 */
	public void changeKuangAndMiaoshuLableDataSize(float x,float y,float w2,float h2,float labelPositionX,float labelPositionY,float labelWrapWidth)
	{
		bianGroup.setPosition(x, y);
		
		bianImages[1].setPosition(w1,0);
		bianImages[1].setSize(w2, h1);
		
		bianImages[2].setPosition(w1+w2,0);
		
		bianImages[3].setPosition(0, h1+h2);
		bianImages[3].setSize(h2, h1);
		
		bianImages[4].setPosition(w1, h1);
		bianImages[4].setSize(w2, h2);
		
		bianImages[5].setPosition(w1*2+w2,h1);
		bianImages[5].setSize(h2, h1);
		
		bianImages[6].setPosition(0, h1*2+h2);
		
		bianImages[7].setPosition(w1+w2, h1*2+h2);
		bianImages[7].setSize(w2, h1);
		
		bianImages[8].setPosition(w1*2+w2,h1+h2);
		
		// When the label is a child of bianGroup, as in the size-driven constructors, the new
		// position counts from the frame's corner.
		changeMiaoshuLabelData(labelPositionX,labelPositionY,labelWrapWidth);
	}
	
	/**
	 * Changes only position and wrap width; text, wrap flag and alignment keep their earlier
	 * values.
	 */
	private void changeMiaoshuLabelData(float labelPositionX,float labelPositionY,float labelWrapWidth)
	{
		miaoshuLabel.setPosition(labelPositionX, labelPositionY);
		miaoshuLabel.setWidth(labelWrapWidth);
	}
	
	/**改变边框图片的可见性*/
	public void changeAllMiaoshuImagesVisibility(boolean visibility)
	{
		// Shows or hides the nine frame pieces one by one. bianGroup and the labels are left
		// alone, so a frame group hidden by its touch listener stays hidden whatever is passed
		// here.
		int bianImagesSize=bianImages.length;
		for(int i=0;i<bianImagesSize;i++)
		{
			bianImages[i].setVisible(visibility);
		}
	}
	
	/**
	 * Main-screen steps. Steps 0 and 1 show the frame with texts 0 and 1, let touches through
	 * across the full screen, and disable touch on this group. Step 2 hides both this group and
	 * the helper group passed in, and any other step only logs.
	 */
	public void changeJiaochengGroupStateInMainScreen(Group jiaochengFuzhuGroup)
	{
		// The event name ends with the step, so step 1 logs "main_xinshouyindao_step_1". Logging
		// happens before the switch, even for steps with no case.
		FlurryAgent.logEvent("main_xinshouyindao_step_"+jiaochengStep);
		switch (jiaochengStep)
		{
			case 0:
				specificRectangle.set(0, 0, 480, 800);
				changeAllMiaoshuImagesVisibility(true);
				// With touch disabled, hit returns null for every touchable query, so touches
				// reach the screen below while the overlay is drawn.
				setTouchable(Touchable.disabled);
				
				miaoshuLabel=new Label(miaoshuStrs[0],Assets.doodleStyleWhite);
				miaoshuLabel.setPosition(240, 400);
				miaoshuLabel.setOrigin(miaoshuLabel.getTextBounds().width/2, miaoshuLabel.getTextBounds().height/2);
				Utils.changePositionInCocosStudioToLibgdx(miaoshuLabel);
				break;
			case 1:
				specificRectangle.set(0, 0, 480, 800);
				changeAllMiaoshuImagesVisibility(true);
				setTouchable(Touchable.disabled);
				
				miaoshuLabel.setText(miaoshuStrs[1]);
				break;
			case 2:
				jiaochengFuzhuGroup.setVisible(false);
				setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Album-screen steps reuse the main screen's step 1 (text) and step 2 (close). Step 0 is
	 * logged here but changes nothing.
	 */
	public void changeJiaochengGroupStateInXiangpianScreen(Group jiaochengFuzhuGroup)
	{
		FlurryAgent.logEvent("xiangce_xinshouyindao_step_"+jiaochengStep);
		switch (jiaochengStep)
		{
			case 1:
				specificRectangle.set(0, 0, 480, 800);
				changeAllMiaoshuImagesVisibility(true);
				setTouchable(Touchable.disabled);
				
				miaoshuLabel.setText(miaoshuStrs[1]);
				break;
			case 2:
				jiaochengFuzhuGroup.setVisible(false);
				setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Three text steps (0 to 2) then closes at step 3, so miaoshuStrs needs three entries. Unlike
	 * the main and album versions, this method logs no event.
	 */
	public void changeJiaochengGroupStateInGetmoreScreen(Group jiaochengFuzhuGroup)
	{
		switch (jiaochengStep)
		{
			case 0:
				specificRectangle.set(0, 0, 480, 800);
				changeAllMiaoshuImagesVisibility(true);
				setTouchable(Touchable.disabled);
				
				miaoshuLabel=new Label(miaoshuStrs[0],Assets.doodleStyleWhite);
				miaoshuLabel.setPosition(240, 400);
				miaoshuLabel.setOrigin(miaoshuLabel.getTextBounds().width/2, miaoshuLabel.getTextBounds().height/2);
				Utils.changePositionInCocosStudioToLibgdx(miaoshuLabel);
				break;
			case 1:
				specificRectangle.set(0, 0, 480, 800);
				changeAllMiaoshuImagesVisibility(true);
				setTouchable(Touchable.disabled);
				
				miaoshuLabel.setText(miaoshuStrs[1]);
				break;
			case 2:
				specificRectangle.set(0, 0, 480, 800);
				changeAllMiaoshuImagesVisibility(true);
				setTouchable(Touchable.disabled);
				
				miaoshuLabel.setText(miaoshuStrs[2]);
				break;
			case 3:
				jiaochengFuzhuGroup.setVisible(false);
				setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Work-screen steps with a helper group. Step 1 hides the helper and passes touches only over
	 * target 0 while the hand points at it. Step 2 shows the helper, reopens the full screen and
	 * hides the hand, and step 3 hides everything.
	 */
	public void changeJiaochengGroupStateInWorkModule(Group fuzhuGroup)
	{
		FlurryAgent.logEvent("work_xinshouyindao_item"+jiaochengStep);
		switch (jiaochengStep)
		{
			case 1:
				fuzhuGroup.setVisible(false);

				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				
				shouzhiImage.setVisible(true);
				// Clearing the bob and restarting it makes the new position the rest point. The
				// relative moveBy steps would otherwise finish their current half-cycle from the
				// new position and leave the hand offset.
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				// Rest point (x0+20, y0+105), which is 50 right of and 25 below the usual (x0-30,
				// y0+130).
				shouzhiImage.setPosition(jiaochengPositionX[0]-30+50,jiaochengPositionY[0]+30+100-25);

				
				miaoshuLabel.setText(miaoshuStrs[1]);
				// This runs after the hand's visibility is set because the tips label follows the
				// hand: the tips label is hidden here while the hand shows.
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 2:
				fuzhuGroup.setVisible(true);
				
				specificRectangle.set(0, 0, 480, 800);
				shouzhiImage.setVisible(false);
				
				miaoshuLabel.setText(miaoshuStrs[2]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 3:
				setVisible(false);
				fuzhuGroup.setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Work-screen steps without a helper. Step 0 narrows the pass-through area to target 0 and
	 * points the hand there. Step 1 opens the full screen, hides the hand and disables touch, and
	 * no event is logged.
	 */
	public void changeJiaochengGroupStateInWorkModule()
	{
		switch (jiaochengStep)
		{
			case 0:
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				shouzhiImage.setPosition(jiaochengPositionX[0]-30,jiaochengPositionY[0]+30+100);
				break;
			case 1:
				specificRectangle.set(0, 0, 480, 800);
				shouzhiImage.setVisible(false);
				setTouchable(Touchable.disabled);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Only step 1 acts: it hides this overlay and the helper group.
	 */
	public void changeJiaochengStateInShop_B_Module(Group fuzhuGroup)
	{
		switch (jiaochengStep)
		{
			case 1:
				setVisible(false);
				fuzhuGroup.setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Same as the B variant: step 1 closes the overlay and helper, and other steps do nothing.
	 */
	public void changeJiaochengStateInShop_C_Module(Group fuzhuGroup)
	{
		switch (jiaochengStep)
		{
			case 1:
				setVisible(false);
				fuzhuGroup.setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Shop steps. Pointing steps 2, 4 and 5 hide the helper and pass touches only over targets 0,
	 * 1 and 2, while panel steps 3 and 6 show the helper and pass touches everywhere. Step 7 hides
	 * everything, so the method needs three targets and texts 1 to 6.
	 */
	public void changeJiaochengStateInShopModule(Group fuzhuGroup)
	{
		FlurryAgent.logEvent("shop_a_xinshouyindao_item"+jiaochengStep);
		switch (jiaochengStep)
		{
			case 1:
				specificRectangle.set(0, 0, 480, 800);
				miaoshuLabel.setText(miaoshuStrs[1]);
				break;
			case 2:
				fuzhuGroup.setVisible(false);
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				
				shouzhiImage.setVisible(true);
				// Rest point (x0-10, y0+160); with the default target (200,50) that is (190,210).
				shouzhiImage.setPosition(jiaochengPositionX[0]-30+20,jiaochengPositionY[0]+30+100+30);
				
				miaoshuLabel.setText(miaoshuStrs[2]);
				// Moves the panel to (50,580) with a 328 by 170 interior. The label sits at y 85
				// on pointing steps and at 170, the interior's top edge, on steps 3 and 6.
				changeKuangAndMiaoshuLableDataSize(50,580,328,170,20,85,340);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 3:
				fuzhuGroup.setVisible(true);
				
				specificRectangle.set(0, 0, 480, 800);
				shouzhiImage.setVisible(false);
				
				miaoshuLabel.setText(miaoshuStrs[3]);
				changeKuangAndMiaoshuLableDataSize(50,580,328,170,20,170,340);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 4:
				fuzhuGroup.setVisible(false);
				
				specificRectangle.set(jiaochengPositionX[1], jiaochengPositionY[1], jiaochengWidth[1], jiaochengHeight[1]);
				shouzhiImage.setVisible(true);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				
				// Rest point (x1+40, y1+130).
				shouzhiImage.setPosition(jiaochengPositionX[1]-30+70,jiaochengPositionY[1]+30+100);
				
				miaoshuLabel.setText(miaoshuStrs[4]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 5:
				fuzhuGroup.setVisible(false);
				
				specificRectangle.set(jiaochengPositionX[2], jiaochengPositionY[2], jiaochengWidth[2], jiaochengHeight[2]);
				shouzhiImage.setVisible(true);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				
				// Rest point (x2+10, y2+140).
				shouzhiImage.setPosition(jiaochengPositionX[2]-30+40,jiaochengPositionY[2]+30+100+10);
				
				miaoshuLabel.setText(miaoshuStrs[5]);
				changeKuangAndMiaoshuLableDataSize(50,580,328,170,20,85,340);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 6:
				fuzhuGroup.setVisible(true);
				
				specificRectangle.set(0, 0, 480, 800);
				shouzhiImage.setVisible(false);
				
				miaoshuLabel.setText(miaoshuStrs[6]);
				changeKuangAndMiaoshuLableDataSize(50,580,328,170,20,170,340);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 7:
				setVisible(false);
				fuzhuGroup.setVisible(false);
				break;
			default:
				break;
		}
	}
	
	
	/**
	 * Shop steps without a helper. Steps 0 to 2 move the pass-through area and hand through
	 * targets 0 to 2, so the arrays need three entries. Step 3 opens the screen, hides the hand
	 * and disables touch.
	 */
	public void changeJiaochengStateInShopModule()
	{
		switch (jiaochengStep)
		{
			case 0:
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				shouzhiImage.setPosition(jiaochengPositionX[0]-30,jiaochengPositionY[0]+30+100);
				break;
			case 1:
				specificRectangle.set(jiaochengPositionX[1], jiaochengPositionY[1], jiaochengWidth[1], jiaochengHeight[1]);
				shouzhiImage.setPosition(jiaochengPositionX[1]-30,jiaochengPositionY[1]+30+100);
				break;
			case 2:
				specificRectangle.set(jiaochengPositionX[2], jiaochengPositionY[2], jiaochengWidth[2], jiaochengHeight[2]);
				shouzhiImage.setPosition(jiaochengPositionX[2]-30,jiaochengPositionY[2]+30+100);
				break;
			case 3:
				specificRectangle.set(0, 0, 480, 800);
				shouzhiImage.setVisible(false);
				setTouchable(Touchable.disabled);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Step n uses target n-1 for steps 1 to 5, so the arrays need five entries. Step 6 opens the
	 * screen, hides the hand and disables touch.
	 */
	public void changeJiaochengStateInMeijia1Module()
	{
		switch (jiaochengStep)
		{
			case 1:
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				shouzhiImage.setPosition(jiaochengPositionX[0]-30,jiaochengPositionY[0]+30+100);
				break;
			case 2:
				specificRectangle.set(jiaochengPositionX[1], jiaochengPositionY[1], jiaochengWidth[1], jiaochengHeight[1]);
				shouzhiImage.setPosition(jiaochengPositionX[1]-30,jiaochengPositionY[1]+30+100);
				break;
			case 3:
				specificRectangle.set(jiaochengPositionX[2], jiaochengPositionY[2], jiaochengWidth[2], jiaochengHeight[2]);
				shouzhiImage.setPosition(jiaochengPositionX[2]-30,jiaochengPositionY[2]+30+100);
				break;
			case 4:
				specificRectangle.set(jiaochengPositionX[3], jiaochengPositionY[3], jiaochengWidth[3], jiaochengHeight[3]);
				shouzhiImage.setPosition(jiaochengPositionX[3]-30,jiaochengPositionY[3]+30+100);
				break;
			case 5:
				specificRectangle.set(jiaochengPositionX[4], jiaochengPositionY[4], jiaochengWidth[4], jiaochengHeight[4]);
				shouzhiImage.setPosition(jiaochengPositionX[4]-30,jiaochengPositionY[4]+30+100);
				break;
			case 6:
				specificRectangle.set(0, 0, 480, 800);
				shouzhiImage.setVisible(false);
				setTouchable(Touchable.disabled);
				break;
			default:
				break;
		}
	}
	
	public void changeJiaochengStateInMeijia2Module(Group fuzhuGroup)
	{
		// Logs, then closes the overlay and helper at step 1 only.
		FlurryAgent.logEvent("meijia_2_xinshouyindao_step_"+jiaochengStep);
		switch (jiaochengStep)
		{
			case 1:
				setVisible(false);
				fuzhuGroup.setVisible(false);
				break;
			default:
				break;
		}
	}
	
	public void changeJiaochengStateInMeijia1Module(Group fuzhuGroup)
	{
		// Five pointing steps over targets 0 to 4 with texts 1 to 5, on a panel fixed at (50,278).
		// The label moves between y 85 and 170 on steps 1, 2, 4 and 5, and step 3 keeps step 2's
		// layout. Only step 1 hides the helper and shows the hand, and step 6 hides everything.
		FlurryAgent.logEvent("meijia_1_xinshouyindao_step_"+jiaochengStep);
		switch (jiaochengStep)
		{
			case 1:
				fuzhuGroup.setVisible(false);
				
				changeKuangAndMiaoshuLableDataSize(50,278,328,170,20,85,340);
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				shouzhiImage.setVisible(true);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				// Rest point (x0+15, y0+150).
				shouzhiImage.setPosition(jiaochengPositionX[0]-30+45,jiaochengPositionY[0]+30+100+20);
				
				miaoshuLabel.setText(miaoshuStrs[1]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 2:
				changeKuangAndMiaoshuLableDataSize(50,278,328,170,20,170,340);
				specificRectangle.set(jiaochengPositionX[1], jiaochengPositionY[1], jiaochengWidth[1], jiaochengHeight[1]);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				shouzhiImage.setPosition(jiaochengPositionX[1]-30,jiaochengPositionY[1]+30+100);
				
				miaoshuLabel.setText(miaoshuStrs[2]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 3:
				specificRectangle.set(jiaochengPositionX[2], jiaochengPositionY[2], jiaochengWidth[2], jiaochengHeight[2]);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				// Rest point (x2+60, y2+130).
				shouzhiImage.setPosition(jiaochengPositionX[2]-30+50+40,jiaochengPositionY[2]+30+100);
				
				miaoshuLabel.setText(miaoshuStrs[3]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 4:
				changeKuangAndMiaoshuLableDataSize(50,278,328,170,20,85,340);
				specificRectangle.set(jiaochengPositionX[3], jiaochengPositionY[3], jiaochengWidth[3], jiaochengHeight[3]);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				shouzhiImage.setPosition(jiaochengPositionX[3]-30+10,jiaochengPositionY[3]+30+100);
				
				miaoshuLabel.setText(miaoshuStrs[4]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 5:
				changeKuangAndMiaoshuLableDataSize(50,278,328,170,20,170,340);
				specificRectangle.set(jiaochengPositionX[4], jiaochengPositionY[4], jiaochengWidth[4], jiaochengHeight[4]);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				shouzhiImage.setPosition(jiaochengPositionX[4]-30+50,jiaochengPositionY[4]+30+100+20);
				miaoshuLabel.setText(miaoshuStrs[5]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 6:
				setVisible(false);
				fuzhuGroup.setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Three pointing steps over targets 0 to 2. Step 3 opens the screen, hides the hand and
	 * disables touch.
	 */
	public void changeJiaochengStateInMeifaModule()
	{
		switch (jiaochengStep)
		{
			case 0:
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				shouzhiImage.setPosition(jiaochengPositionX[0]-30, jiaochengPositionY[0]+30+100);
				break;
			case 1:
				specificRectangle.set(jiaochengPositionX[1], jiaochengPositionY[1], jiaochengWidth[1], jiaochengHeight[1]);
				shouzhiImage.setPosition(jiaochengPositionX[1]-30, jiaochengPositionY[1]+30+100);
				break;
			case 2:
				specificRectangle.set(jiaochengPositionX[2], jiaochengPositionY[2], jiaochengWidth[2], jiaochengHeight[2]);
				shouzhiImage.setPosition(jiaochengPositionX[2]-30, jiaochengPositionY[2]+30+100);
				break;
			case 3:
				specificRectangle.set(0, 0, 480, 800);
				shouzhiImage.setVisible(false);
				setTouchable(Touchable.disabled);
				break;
			default:
				break;
		}
	}
	
	public void changeJiaochengStateInMeifaModule(Group fuzhuGroup)
	{
		// Pointing steps 1 to 3 over targets 0 to 2 with texts 1 to 3. Only step 1 hides the
		// helper and shows the hand, the frame is never re-laid out, and step 4 hides everything.
		FlurryAgent.logEvent("meifa_xinshouyindao_step_"+jiaochengStep);
		switch (jiaochengStep)
		{
			case 1:
				fuzhuGroup.setVisible(false);
				
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				shouzhiImage.setVisible(true);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				// Step 1 uses x0 itself rather than x0-30, giving (x0, y0+150).
				shouzhiImage.setPosition(jiaochengPositionX[0],jiaochengPositionY[0]+30+100+20);
				
				miaoshuLabel.setText(miaoshuStrs[1]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 2:
				specificRectangle.set(jiaochengPositionX[1], jiaochengPositionY[1], jiaochengWidth[1], jiaochengHeight[1]);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				shouzhiImage.setPosition(jiaochengPositionX[1]-30+50,jiaochengPositionY[1]+30+100+20);
				
				miaoshuLabel.setText(miaoshuStrs[2]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 3:
				specificRectangle.set(jiaochengPositionX[2], jiaochengPositionY[2], jiaochengWidth[2], jiaochengHeight[2]);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				shouzhiImage.setPosition(jiaochengPositionX[2]-30+40,jiaochengPositionY[2]+30+100+20);
				miaoshuLabel.setText(miaoshuStrs[3]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 4:
				setVisible(false);
				fuzhuGroup.setVisible(false);
				break;
			default:
				break;
		}
	}
	
	public void changeJiaochengStateInHuanzhuangModule(Group fuzhuGroup)
	{
		FlurryAgent.logEvent("huanzhuang_xinshouyindao_step_"+jiaochengStep);
		// Vertical shift applied to step 1's pass-through rectangle and to the hand in steps 1 and
		// 2. With target 0 at (200,50), step 1 passes touches in x 200..300 by y 110..210 and
		// rests the hand at (200,230).
		int dis=60;
		switch (jiaochengStep)
		{
			case 1:
				fuzhuGroup.setVisible(false);
				
				changeKuangAndMiaoshuLableDataSize(50,230,328,170,20,85,340);
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0]+dis, jiaochengWidth[0], jiaochengHeight[0]);
				shouzhiImage.setVisible(true);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				shouzhiImage.setPosition(jiaochengPositionX[0]-30+30,jiaochengPositionY[0]+30+100-10+dis);
				
				miaoshuLabel.setText(miaoshuStrs[1]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 2:
				// Step 2's rectangle is target 1 moved 30 right and 30 down, while the hand gets
				// the 60 shift: (x1+40, y1+190).
				specificRectangle.set(jiaochengPositionX[1]+30, jiaochengPositionY[1]-30, jiaochengWidth[1], jiaochengHeight[1]);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				shouzhiImage.setPosition(jiaochengPositionX[1]-30+50+20,jiaochengPositionY[1]+30+100+dis);
				
				miaoshuLabel.setText(miaoshuStrs[2]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 3:
				specificRectangle.set(0,0, 480, 800);
				
				fuzhuGroup.setVisible(true);
				shouzhiImage.setVisible(false);
				// Step 3 re-shows the frame pieces beside the helper with the hand hidden, so the
				// tips prompt appears.
				changeAllMiaoshuImagesVisibility(true);
				
				miaoshuLabel.setText(miaoshuStrs[3]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 4:
				specificRectangle.set(0,0, 480, 800);
				fuzhuGroup.setVisible(false);
				shouzhiImage.setVisible(true);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				// Step 4 rests the hand at the fixed point (70,700) while touches pass everywhere.
				shouzhiImage.setPosition(70,700);
				miaoshuLabel.setText(miaoshuStrs[4]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 5:
				changeKuangAndMiaoshuLableDataSize(50,230,328,170,20,170,340);
				// Step 5 makes bianGroup visible again, undoing a hide by the frame's touch
				// listener.
				bianGroup.setVisible(true);
				
				specificRectangle.set(jiaochengPositionX[2], jiaochengPositionY[2], jiaochengWidth[2], jiaochengHeight[2]);
				shouzhiImage.setVisible(true);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				// Rest point (x2+10, y2+140).
				shouzhiImage.setPosition(jiaochengPositionX[2]-30+50-10,jiaochengPositionY[2]+30+100+10);
				miaoshuLabel.setText(miaoshuStrs[5]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 6:
				fuzhuGroup.setVisible(true);
				
				specificRectangle.set(0,0, 480, 800);
				shouzhiImage.setVisible(false);
				miaoshuLabel.setText(miaoshuStrs[6]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 7:
				setVisible(false);
				fuzhuGroup.setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Shows tipsLabel exactly when the given image is hidden. Callers pass shouzhiImage after
	 * setting its visibility, so the prompt appears only on steps without a pointing hand. Both
	 * tipsLabel and the image must be non-null, which holds only for the two constructors that
	 * build a hand and a tips label.
	 */
	public void changeTipsLableVisibility(Image changeTipsImage)
	{
		if(changeTipsImage.isVisible())
		{
			tipsLabel.setVisible(false);
		}
		else
		{
			tipsLabel.setVisible(true);
		}
	}
	
	/**
	 * Step 0 resets text 0 with full-screen pass-through. Steps 1 and 2 point at targets 0 and 1
	 * on a shorter 130-high panel at (50,230). Steps 3 and 4 show text only, and step 5 hides
	 * everything.
	 */
	public void changeJiaochengStateInHuazhuangModule(Group fuzhuGroup)
	{
		FlurryAgent.logEvent("huazhuang_xinshouyindao_step_"+jiaochengStep);
		switch (jiaochengStep)
		{
			case 0:
				changeAllMiaoshuImagesVisibility(true);
				miaoshuLabel.setText(miaoshuStrs[0]);
				miaoshuLabel.setPosition(240, 400);
				miaoshuLabel.setOrigin(miaoshuLabel.getTextBounds().width/2, miaoshuLabel.getTextBounds().height/2);
				Utils.changePositionInCocosStudioToLibgdx(miaoshuLabel);
				specificRectangle.set(0,0, 480, 800);
				// The hand keeps whatever visibility the layout left; with the hidden-hand
				// constructors this shows the tips prompt.
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 1:
				fuzhuGroup.setVisible(false);
				
				changeKuangAndMiaoshuLableDataSize(50,230,328,130,20,65,340);
				
				specificRectangle.set(jiaochengPositionX[0], jiaochengPositionY[0], jiaochengWidth[0], jiaochengHeight[0]);
				shouzhiImage.setTouchable(Touchable.disabled);
				shouzhiImage.setVisible(true);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				// Rest point (x0-10, y0+90): this step adds 60 above the target instead of the
				// usual 130.
				shouzhiImage.setPosition(jiaochengPositionX[0]-30+20,jiaochengPositionY[0]+30+60);
				changeAllMiaoshuImagesVisibility(true);
				miaoshuLabel.setText(miaoshuStrs[1]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 2:
				specificRectangle.set(jiaochengPositionX[1], jiaochengPositionY[1], jiaochengWidth[1], jiaochengHeight[1]);
				shouzhiImage.clearActions();
				shouzhiImage.addAction(forever(sequence(moveBy(30, -30,0.2f),moveBy(-30, 30, 0.2f))));
				// Rest point (x1, y1+150).
				shouzhiImage.setPosition(jiaochengPositionX[1]-30+30,jiaochengPositionY[1]+30+100+20);
				miaoshuLabel.setText(miaoshuStrs[2]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 3:
				// Raises the label to y 130, the top of the 130-high interior, for the text-only
				// steps that follow.
				changeKuangAndMiaoshuLableDataSize(50,230,328,130,20,130,340);
				specificRectangle.set(0,0, 480, 800);
				shouzhiImage.setVisible(false);
				miaoshuLabel.setText(miaoshuStrs[3]);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 4:
				shouzhiImage.setVisible(false);
				miaoshuLabel.setText(miaoshuStrs[4]);
				specificRectangle.set(0,0, 480, 800);
				changeTipsLableVisibility(shouzhiImage);
				break;
			case 5:
				fuzhuGroup.setVisible(false);
				setVisible(false);
				break;
			default:
				break;
		}
	}
	
	/**
	 * Decides touch capture from the pass-through rectangle alone. It returns either this group or
	 * null and never descends into children, so the hand, frame and labels are never returned as
	 * targets. Coordinates are in this group's space and the bounds are inclusive. With
	 * specificRectangle (200,50,100,100), a touch at (300,150) returns null and falls through,
	 * while (10,10) returns this group and is swallowed.
	 */
	@Override
	public Actor hit(float x, float y, boolean touchable)
	{
		Actor temp=this;
		// A touchable query on this group when its touchable is anything but enabled passes
		// through everywhere. This is how the step methods' setTouchable(Touchable.disabled) turns
		// capture off.
		if(touchable&&this.getTouchable()!=Touchable.enabled)
		{
			temp=null;
		}
		else if(x>=specificRectangle.x&&x<=specificRectangle.x+specificRectangle.width&&y>=specificRectangle.y&&y<=specificRectangle.y+specificRectangle.height)
		{
			//教程范围内的触摸交给下层处理，范围外由本组拦截
			temp=null;
		}
		return temp;
	}

}
