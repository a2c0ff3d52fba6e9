// Stand-in for the host (Minecraft 1.4.7): the client. It opens its window hidden with LWJGL's
// GLFW and makes its OpenGL context current, so the mod's GL11 calls run for real.
package net.minecraft.client;

import static org.lwjgl.opengl.GL11.*;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

import org.lwjgl.BufferUtils;
import org.lwjgl.glfw.GLFW;
import org.lwjgl.opengl.GL;

import cpw.mods.fml.common.IScheduledTickHandler;
import cpw.mods.fml.common.registry.TickRegistry;
import cpw.mods.fml.relauncher.Side;
import unnamed.GuiContainer;
import unnamed.qx;
import unnamed.yc;

public class Minecraft {
  private static Minecraft instance;
  /** The client world. */
  public yc e;
  /** Paused. */
  public boolean n;
  public qx thePlayer;
  public GuiContainer currentScreen;
  public final RenderEngine renderEngine = new RenderEngine();
  private int ticks;

  public Minecraft() {
    if (!GLFW.glfwInit())
      throw new IllegalStateException("GLFW cannot start: is there an X display?");
    GLFW.glfwWindowHint(GLFW.GLFW_VISIBLE, GLFW.GLFW_FALSE);
    long window = GLFW.glfwCreateWindow(854, 480, "Minecraft", 0, 0);
    if (window == 0)
      throw new IllegalStateException("GLFW cannot open the window");
    GLFW.glfwMakeContextCurrent(window);
    GL.createCapabilities();
    instance = this;
  }

  /** The running client, or null where none runs. */
  public static Minecraft x() { return instance; }

  /** One client tick: the scheduled tick handlers that are due, then the client world. */
  public void runTick() {
    ticks++;
    List<IScheduledTickHandler> handlers = TickRegistry.scheduled.get(Side.CLIENT);
    if (handlers != null)
      for (IScheduledTickHandler handler : handlers)
        if (ticks % handler.nextTickSpacing() == 0) {
          handler.tickStart(handler.ticks(), this);
          handler.tickEnd(handler.ticks(), this);
        }
    if (e != null)
      e.tick();
  }

  public static class RenderEngine {
    private final Map<String, Integer> textures = new HashMap<String, Integer>();
    public int boundTexture;

    /** Loads the image at a classpath path into a GL texture, once; a missing image fails. */
    public int getTexture(String path) {
      Integer id = textures.get(path);
      if (id != null)
        return id;
      BufferedImage image;
      try (InputStream in = Minecraft.class.getResourceAsStream(path)) {
        image = ImageIO.read(in);
      } catch (IOException | IllegalArgumentException ex) {
        throw new IllegalStateException("Cannot load texture " + path, ex);
      }
      int width = image.getWidth(), height = image.getHeight();
      ByteBuffer pixels = BufferUtils.createByteBuffer(width * height * 4);
      for (int argb : image.getRGB(0, 0, width, height, null, 0, width))
        pixels.put((byte) (argb >> 16)).put((byte) (argb >> 8)).put((byte) argb).put((byte) (argb >>> 24));
      pixels.flip();
      id = glGenTextures();
      glBindTexture(GL_TEXTURE_2D, id);
      glTexImage2D(GL_TEXTURE_2D, 0, GL_RGBA, width, height, 0, GL_RGBA, GL_UNSIGNED_BYTE, pixels);
      textures.put(path, id);
      return id;
    }

    public void bindTexture(int id) {
      boundTexture = id;
      glBindTexture(GL_TEXTURE_2D, id);
    }
  }
}
