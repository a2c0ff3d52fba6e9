/*
 * Builds the campfire model from nine boxes: four sticks leaning together above a flat base, and
 * four stone slabs forming a square ring. Each part's box, pivot and rotation are set once here,
 * and renderCampfire draws them all at the same scale.
 */
package BraveLia.Campfire;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import unnamed.ModelBase;
import unnamed.ModelRenderer;

@SideOnly(Side.CLIENT)
public class ModelCampfire extends ModelBase {
	
	ModelRenderer wood1;
	ModelRenderer wood2;
	ModelRenderer wood3;
	ModelRenderer wood4;
	ModelRenderer bottom;
	ModelRenderer stone1;
	ModelRenderer stone2;
	ModelRenderer stone3;
	ModelRenderer stone4;

	  public ModelCampfire()
	  {
	    // Texture sheet is 64x32; the sticks read from UV 0,0, the base from 0,20 and the stones
	    // from 16,0.
	    textureWidth = 64;
	    textureHeight = 32;
	    
	      // Each stick is a 1x16x1 box hung from the shared pivot (0, 10, 0). Tilts of 0.3490659
	      // rad (20 degrees) about X and 0.3926991 rad (22.5 degrees) about Z, with the signs
	      // flipped per stick and the box offset into a different quadrant, spread the four sticks
	      // into a cone.
	      wood1 = new ModelRenderer(this, 0, 0);
	      wood1.addBox(0F, 0F, 0F, 1, 16, 1);
	      wood1.setRotationPoint(0F, 10F, 0F);
	      wood1.setTextureSize(64, 32);
	      wood1.mirror = true;
	      setRotation(wood1, 0.3490659F, 0F, -0.3926991F);
	      wood2 = new ModelRenderer(this, 0, 0);
	      wood2.addBox(-1F, 0F, 0F, 1, 16, 1);
	      wood2.setRotationPoint(0F, 10F, 0F);
	      wood2.setTextureSize(64, 32);
	      wood2.mirror = true;
	      setRotation(wood2, 0.3490659F, 0F, 0.3926991F);
	      wood3 = new ModelRenderer(this, 0, 0);
	      wood3.addBox(-1F, 0F, -1F, 1, 16, 1);
	      wood3.setRotationPoint(0F, 10F, 0F);
	      wood3.setTextureSize(64, 32);
	      wood3.mirror = true;
	      setRotation(wood3, -0.3490659F, 0F, 0.3926991F);
	      wood4 = new ModelRenderer(this, 0, 0);
	      wood4.addBox(0F, 0F, -1F, 1, 16, 1);
	      wood4.setRotationPoint(0F, 10F, 0F);
	      wood4.setTextureSize(64, 32);
	      wood4.mirror = true;
	      setRotation(wood4, -0.3490659F, 0F, -0.3926991F);
	      // Base spans -6 to 6 on X and Z and y 23 to 24, the lowest part of the model.
	      bottom = new ModelRenderer(this, 0, 20);
	      bottom.addBox(0F, 0F, 0F, 12, 1, 12);
	      bottom.setRotationPoint(-6F, 23F, -6F);
	      bottom.setTextureSize(64, 32);
	      bottom.mirror = true;
	      setRotation(bottom, 0F, 0F, 0F);
	      // Stones are 2x4x14 slabs at y 20-24; stone1 covers x -8 to -6 and z -8 to 6, and stone3
	      // covers x 6 to 8 and z -6 to 8.
	      stone1 = new ModelRenderer(this, 16, 0);
	      stone1.addBox(0F, 0F, 0F, 2, 4, 14);
	      stone1.setRotationPoint(-8F, 20F, -8F);
	      stone1.setTextureSize(64, 32);
	      stone1.mirror = true;
	      setRotation(stone1, 0F, 0F, 0F);
	      stone2 = new ModelRenderer(this, 16, 0);
	      stone2.addBox(0F, 0F, 0F, 2, 4, 14);
	      stone2.setRotationPoint(-8F, 20F, 8F);
	      stone2.setTextureSize(64, 32);
	      stone2.mirror = true;
	      // A quarter turn about Y (1.570796 rad) makes stone2 and stone4 run along X, closing the
	      // ring.
	      setRotation(stone2, 0F, 1.570796F, 0F);
	      stone3 = new ModelRenderer(this, 16, 0);
	      stone3.addBox(0F, 0F, 0F, 2, 4, 14);
	      stone3.setRotationPoint(6F, 20F, -6F);
	      stone3.setTextureSize(64, 32);
	      stone3.mirror = true;
	      setRotation(stone3, 0F, 0F, 0F);
	      stone4 = new ModelRenderer(this, 16, 0);
	      stone4.addBox(0F, 0F, 0F, 2, 4, 14);
	      stone4.setRotationPoint(-6F, 20F, -6F);
	      stone4.setTextureSize(64, 32);
	      stone4.mirror = true;
	      setRotation(stone4, 0F, 1.570796F, 0F);
	}
	
	public void renderCampfire() {
		// Box sizes are in sixteenths of a block, so each part renders at scale 1/16.
		float f = 0.0625F;
		wood1.render(f);
		wood2.render(f);
		wood3.render(f);
		wood4.render(f);
		bottom.render(f);
		stone1.render(f);
		stone2.render(f);
		stone3.render(f);
		stone4.render(f);
	}
	
	/**
	 * Angles are in radians and replace any earlier rotation.
	 */
	private void setRotation(ModelRenderer model, float x, float y, float z) {
		model.rotateAngleX = x;
		model.rotateAngleY = y;
		model.rotateAngleZ = z;

	}
}
