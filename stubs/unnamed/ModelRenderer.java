// Stand-in for the host (Minecraft 1.4.7): ModelRenderer. render draws nothing: it keeps each part
// it was asked to draw in rendered.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class ModelRenderer {
  public static final List<ModelRenderer> rendered = new ArrayList<ModelRenderer>();
  public float rotationPointX, rotationPointY, rotationPointZ;
  public float rotateAngleX, rotateAngleY, rotateAngleZ;
  public boolean mirror;

  public ModelRenderer(ModelBase model, int textureX, int textureY) {}

  public void addBox(float x, float y, float z, int width, int height, int depth) {}

  public void setTextureSize(int width, int height) {}

  public void setRotationPoint(float x, float y, float z) {
    rotationPointX = x;
    rotationPointY = y;
    rotationPointZ = z;
  }

  public void render(float scale) { rendered.add(this); }
}
