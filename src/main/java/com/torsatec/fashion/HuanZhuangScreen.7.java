package com.torsatec.fashion;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.flurry.android.FlurryAgent;
import com.torsatec.utils.Assets;
import com.torsatec.utils.Utils;

/**
 * Dress-up screen where each clothing category pairs small thumbnails with big worn images, and
 * each category tracks its chosen item in its SelectedIndex field.
 */
public class HuanZhuangScreen implements Screen, InputProcessor {
	
	Group shoutaoGroup;
	Image[] bigShoutaoImages;
	Image[] smallShoutaoImages;
	
	Group xieziGroup;
	Image[] bigXieziImages;
	Image[] smallXieziImages;
	
	Group waziGroup;
	Image[] bigWaziImages;
	Image[] smallWaziImages;
	
	Group erhuanGroup;
	Image[] bigErhuanImages;
	Image[] smallErhuanImages;	
	
	Group shipinGroup;
	Image[] bigShipinImages;
	Image[] smallShipinImages;

	Group toushiGroup;
	Image[] bigToushiImages;
	Image[] smallToushiImages;
	
	Group yanjingGroup;
	Image[] bigYanjingImages;
	Image[] smallYanjingImages;
	
	
	Group huazhuangpinGroup;
	Image[] bigHuazhuangpinImages;
	Image[] smallHuazhuangpinImages;
	
	Group maoziGroup;
	Image[] bigMaoziImages;
	Image[] smallMaoziImages;
	
	Group baobaoGroup;
	Image[] bigBaobaoImages;
	Image[] smallBaobaoImages;
	
	Image[] bigShangzhuangImages;
	Image[] bigXiazhuangImages;
	Image[] bigShangxiazhuangImages;
	Image[] bigNeiyiImages;
	
	Image[] bigYongyiImages;
	Image[] smallYongyiImages;
	
	/**
	 * Each index is -1 when nothing in that category is worn, else a position in that category's
	 * big array. They start at 0 by Java default, so item 0 counts as chosen until the first click
	 * changes it.
	 */
	int shoutaoSelectedIndex;
	int xieziSelectedIndex;
	int waziSelectedIndex;
	int erhuanSelectedIndex;
	int shipinSelectedIndex;
	int toushiSelectedIndex;
	int yanjingSelectedIndex;
	int huazhuangpinSelectedIndex;
	int maoziSelectedIndex;
	int baobaoSelectedIndex;
	
	int shangzhuangSelectedIndex;
	int xiazhuangSelectedIndex;
	int shangxiazhuangSelectedIndex;
	int neiyiSelectedIndex;
	
	int yongyiSelectedIndex;
	
	Assets assets;
	
	/**
	 * Wires a thumbnail so a click toggles one big glove image. index must be valid for both the
	 * small and big arrays, since the loop runs to the small array's length but indexes the big
	 * one.
	 */
	public void addlistenerOnSmallShoutaoImagesToSetBigShoutaoImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				// The group is shown on every click, even one that takes the item off.
				shoutaoGroup.setVisible(true);
				FlurryAgent.logEvent("shoutaochange");
				int size = smallShoutaoImages.length;			
				for(int i = 0; i < size; i++){
					// The clicked item is skipped here so its visibility survives for the toggle
					// test below. Hiding it too would make every click put the item on.
					if(i != index){
						bigShoutaoImages[i].setVisible(false);
					}
				}
				// A second click on the item already worn takes it off and clears the selection,
				// so at most one glove shows at a time.
				if(bigShoutaoImages[index].isVisible()){
					bigShoutaoImages[index].setVisible(false);
					shoutaoSelectedIndex = -1;
				}else{
					// The sound plays only when an item is put on, never when it is taken off.
					assets.playHuanyifuSound();
					bigShoutaoImages[index].setVisible(true);
					shoutaoSelectedIndex = index;
				}		
			}
		});
	}
	
	/**
	 * Same toggle as the Group variant, but it logs no analytics event and plays no sound.
	 */
	public void addlistenerOnSmallShoutaoImagesToSetBigShoutaoImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				shoutaoGroup.setVisible(true);
				int size = smallShoutaoImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigShoutaoImages[i].setVisible(false);
					}
				}
				if(bigShoutaoImages[index].isVisible()){
					bigShoutaoImages[index].setVisible(false);
					shoutaoSelectedIndex = -1;
				}else{
					bigShoutaoImages[index].setVisible(true);
					shoutaoSelectedIndex = index;
				}		
			}
		});
	}
	
	public void addListenerOnSmallXieziImageToSetBigXieziImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				xieziGroup.setVisible(true);
				FlurryAgent.logEvent("xiezichange");
				int size = smallXieziImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigXieziImages[i].setVisible(false);
					}
				}
				if(bigXieziImages[index].isVisible()){
					bigXieziImages[index].setVisible(false);
					xieziSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigXieziImages[index].setVisible(true);
					xieziSelectedIndex = index;
				}
			}
		});
	}
	
	public void addListenerOnSmallWaziImageToSetBigWaziImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				waziGroup.setVisible(true);
				FlurryAgent.logEvent("wazichange");
				int size = smallWaziImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigWaziImages[i].setVisible(false);
					}
				}
				if(bigWaziImages[index].isVisible()){
					bigWaziImages[index].setVisible(false);
					waziSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigWaziImages[index].setVisible(true);
					waziSelectedIndex = index;
				}
			}
		});
	}
	
	public void addListenerOnSmallWaziImageToSetBigWaziImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				waziGroup.setVisible(true);
				int size = smallWaziImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigWaziImages[i].setVisible(false);
					}
				}
				if(bigWaziImages[index].isVisible()){
					bigWaziImages[index].setVisible(false);
					waziSelectedIndex = -1;
				}else{
					bigWaziImages[index].setVisible(true);
					waziSelectedIndex = index;
				}
			}
		});
	}
	
	public void addlistenerOnSmallErhuanImageToSetBigErhuanImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				erhuanGroup.setVisible(true);
				FlurryAgent.logEvent("erhuanchange");
				int size = smallErhuanImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigErhuanImages[i].setVisible(false);
					}
				}
				if(bigErhuanImages[index].isVisible()){
					bigErhuanImages[index].setVisible(false);
					erhuanSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigErhuanImages[index].setVisible(true);
					erhuanSelectedIndex = index;
				}
			}
		});
	}
	
	public void addlistenerOnSmallShipinImageToSetBigShipinImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				shipinGroup.setVisible(true);
				// The logged event name differs from the field prefix, so analytics reports list
				// this category under this name.
				FlurryAgent.logEvent("xianglianchange");
				int size = smallShipinImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigShipinImages[i].setVisible(false);
					}
				}
				if(bigShipinImages[index].isVisible()){
					bigShipinImages[index].setVisible(false);
					shipinSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigShipinImages[index].setVisible(true);
					shipinSelectedIndex = index;
				}
			}
		});
	}
	
	
	public void addlistenerOnSmallToushiImageToSetBigToushiImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				toushiGroup.setVisible(true);
				FlurryAgent.logEvent("toushichange");
				int size = smallToushiImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigToushiImages[i].setVisible(false);
					}
				}
				if(bigToushiImages[index].isVisible()){
					bigToushiImages[index].setVisible(false);
					toushiSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigToushiImages[index].setVisible(true);
					toushiSelectedIndex = index;
				}
			}
		});
	}
	
	public void addlistenerOnSmallYanjingImageToSetBigYanjingImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				yanjingGroup.setVisible(true);
				FlurryAgent.logEvent("yanjingchange");
				int size = smallYanjingImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigYanjingImages[i].setVisible(false);
					}
				}
				if(bigYanjingImages[index].isVisible()){
					bigYanjingImages[index].setVisible(false);
					yanjingSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigYanjingImages[index].setVisible(true);
					yanjingSelectedIndex = index;
				}
			}
		});
	}
	
	public void addlistenerOnSmallhuazhuangpinImageToSetBighuazhuangpinImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){public void clicked(InputEvent event, float x, float y) {
				huazhuangpinGroup.setVisible(true);
				// The logged event name differs from the field prefix, so analytics reports list
				// this category under this name.
				FlurryAgent.logEvent("lianshichange");
				int size = smallHuazhuangpinImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigHuazhuangpinImages[i].setVisible(false);
					}
				}
				if(bigHuazhuangpinImages[index].isVisible()){
					bigHuazhuangpinImages[index].setVisible(false);
					huazhuangpinSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigHuazhuangpinImages[index].setVisible(true);
					huazhuangpinSelectedIndex = index;
				}
			}
		});
	}
	
	public void addlistenerOnSmallMaoziImageToSetBigMaoziImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				maoziGroup.setVisible(true);
				FlurryAgent.logEvent("maozichange");
				int size = smallMaoziImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigMaoziImages[i].setVisible(false);
					}
				}
				if(bigMaoziImages[index].isVisible()){
					bigMaoziImages[index].setVisible(false);
					maoziSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigMaoziImages[index].setVisible(true);
					maoziSelectedIndex = index;
				}		
			}
		});
	}	
	
	public void addlistenerOnSmallBaobaoImageToSetBigBaobaoImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				baobaoGroup.setVisible(true);
				FlurryAgent.logEvent("baobaochange");
				int size = smallBaobaoImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigBaobaoImages[i].setVisible(false);
					}
				}
				if(bigBaobaoImages[index].isVisible()){
					bigBaobaoImages[index].setVisible(false);
					baobaoSelectedIndex = -1;
				}else{
					assets.playHuanyifuSound();
					bigBaobaoImages[index].setVisible(true);
					baobaoSelectedIndex = index;
				}		
			}
		});
	}	
	
	public void addlistenerOnSmallBaobaoImageToSetBigBaobaoImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				baobaoGroup.setVisible(true);
				int size = smallBaobaoImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigBaobaoImages[i].setVisible(false);
					}
				}
				if(bigBaobaoImages[index].isVisible()){
					bigBaobaoImages[index].setVisible(false);
					baobaoSelectedIndex = -1;
				}else{
					bigBaobaoImages[index].setVisible(true);
					baobaoSelectedIndex = index;
				}		
			}
		});
	}	
	
	
	/**
	 * The one-piece replaces several other categories at once, so putting it on clears their
	 * selections and taking it off restores the default underwear. Unlike the other handlers it
	 * shows no category group.
	 */
	public void addListenerOnSmallYongyiImageToSetBigYongyiImageVisible(Group image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				FlurryAgent.logEvent("yongyichange");
				// The loop runs to the small array's length but indexes the big array, so the big
				// array must be at least as long.
				int size = smallYongyiImages.length;
				for(int i = 0; i < size; i++){
					if(i != index){
						bigYongyiImages[i].setVisible(false);
					}
				}
				if(bigYongyiImages[index].isVisible()){
					bigYongyiImages[index].setVisible(false);
					yongyiSelectedIndex = -1;
					// taking the one-piece off puts the default underwear back on
					bigNeiyiImages[23].setVisible(true);
					// bigNeiyiImages must hold at least 24 entries. The index is set together with
					// the visibility so the selection matches what is shown.
					neiyiSelectedIndex = 23;
				}else{
					assets.playHuanyifuSound();
					bigYongyiImages[index].setVisible(true);
					yongyiSelectedIndex = index;
					// Every category that the one-piece replaces is cleared to -1 so no stale
					// choice stays recorded beside it. Earrings, ornaments, hats and similar items
					// keep their selection.
					shangzhuangSelectedIndex = -1;
					xiazhuangSelectedIndex = -1;		
					shangxiazhuangSelectedIndex = -1;	
					neiyiSelectedIndex = -1;	
					baobaoSelectedIndex = -1;
					shoutaoSelectedIndex = -1;
										
					waziSelectedIndex = -1;	
					xieziSelectedIndex = -1;
					
					// These calls run on the same categories whose indexes were just cleared,
					// except shoes, whose index is cleared with no matching call.
					Utils.setAllActorVisible(bigShangzhuangImages);
					Utils.setAllActorVisible(bigXiazhuangImages);
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigNeiyiImages);
					Utils.setAllActorVisible(bigBaobaoImages);
					Utils.setAllActorVisible(bigShoutaoImages);					
					Utils.setAllActorVisible(bigWaziImages);
				}
			}
		});
	}
	
	/**
	 * Same one-piece toggle as the Group variant, but it logs no analytics event and plays no
	 * sound. Taking the one-piece off still forces underwear entry 23 back on.
	 */
	public void addListenerOnSmallYongyiImageToSetBigYongyiImageVisible(Image image, final int index){
		image.addListener(new ClickListener(){
			public void clicked(InputEvent event, float x, float y) {
				int size = smallYongyiImages.length;			
				for(int i = 0; i < size; i++){
					if(i != index){
						bigYongyiImages[i].setVisible(false);
					}
				}
				if(bigYongyiImages[index].isVisible()){
					bigYongyiImages[index].setVisible(false);
					yongyiSelectedIndex = -1;
					bigNeiyiImages[23].setVisible(true);
					neiyiSelectedIndex = 23;
				}else{
					bigYongyiImages[index].setVisible(true);
					yongyiSelectedIndex = index;
					shangzhuangSelectedIndex = -1;
					xiazhuangSelectedIndex = -1;		
					shangxiazhuangSelectedIndex = -1;	
					neiyiSelectedIndex = -1;	
					baobaoSelectedIndex = -1;
					shoutaoSelectedIndex = -1;
					
					waziSelectedIndex = -1;	
					xieziSelectedIndex = -1;		
					
					Utils.setAllActorVisible(bigShangzhuangImages);
					Utils.setAllActorVisible(bigXiazhuangImages);
					Utils.setAllActorVisible(bigShangxiazhuangImages);
					Utils.setAllActorVisible(bigNeiyiImages);
					Utils.setAllActorVisible(bigBaobaoImages);
					Utils.setAllActorVisible(bigShoutaoImages);					
					Utils.setAllActorVisible(bigWaziImages);
				}	
			}
		});
	}
	
}
