package BraveLia.Campfire;

import cpw.mods.fml.relauncher.Side;
import cpw.mods.fml.relauncher.SideOnly;

import org.lwjgl.opengl.GL11;

import unnamed.GuiContainer;
import unnamed.I18n;
import unnamed.InventoryPlayer;
import unnamed.LanguageHelper;

@SideOnly(Side.CLIENT)
public class GuiCampfire extends GuiContainer
{
    /** The campfire inventory that is used with this specific GUI. */
    private TileEntityCampfire tileEntityCampfire;

    public GuiCampfire(InventoryPlayer inventoryPlayer, TileEntityCampfire tileEntityCampfire)
    {
    	// Create the container with the new inventory
        super(new ContainerCampfire(inventoryPlayer, tileEntityCampfire));
        this.tileEntityCampfire = tileEntityCampfire;
    }

    /**
     * Draw the foreground layer for the GuiContainer (everything in front of the items)
     */
    protected void drawGuiContainerForegroundLayer(int par1, int par2)
    {
    	String language = LanguageHelper.getInstance().getCurrentLanguageCode();
    	// The title is picked by language code. Only de_DE gets the German text; every other code
    	// gets English.
    	boolean isGerman = language.equals("de_DE");
        this.fontRenderer.drawString(isGerman ? "Lagerfeuer" : "Campfire", 60, 6, 4210752);
        this.fontRenderer.drawString(I18n.translate("container.inventory"), 8, this.ySize - 96 + 2, 4210752);
    }

    /**
     * Draw the background layer for the GuiContainer (everything behind the items)
     */
    protected void drawGuiContainerBackgroundLayer(float f, int i, int j)
    {
        int texture = this.mc.renderEngine.getTexture("/CampfireMod/Gui_Campfire.png");
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        this.mc.renderEngine.bindTexture(texture);
        // Top-left corner that centres the GUI texture on the screen.
        int x_pos_Gui = (this.width - this.xSize) / 2;
        int y_pos_Gui = (this.height - this.ySize) / 2;
        this.drawTexturedModalRect(x_pos_Gui, y_pos_Gui, 0, 0, this.xSize, this.ySize);
        
        // Flame and cook arrows are drawn only while fuel is burning.
        if (this.tileEntityCampfire.isBurning())
        {
        	// Calculate the scaled progress of the flame gui
            int flameHeight = this.tileEntityCampfire.getBurnTimeRemainingScaled(12);
            // The flame is drawn from the bottom up. For example, flameHeight=6 starts 43 px down, reads
            // from texture row 6 and is 8 px tall. With flameHeight=0 only the bottom 2 rows show.
            this.drawTexturedModalRect(x_pos_Gui + 27, y_pos_Gui + 37 + 12 - flameHeight, 176, 12 - flameHeight, 14, flameHeight + 2);
            
            // Calculate the progress of the cooking gui
            int cookProgress1 = tileEntityCampfire.getCookProgressScaled_1(24);
            // The arrow is cookProgress1+1 px wide. A cook time of 75 of 150 gives 75*24/150 = 12, so it is
            // 13 px wide.
            this.drawTexturedModalRect(x_pos_Gui + 87, y_pos_Gui + 20, 176, 14, cookProgress1 + 1, 16);
            // Draw the progress again for the other cooking slot
            int cookProgress2 = this.tileEntityCampfire.getCookProgressScaled_2(24);
            this.drawTexturedModalRect(x_pos_Gui + 87, y_pos_Gui + 53, 176, 14, cookProgress2 + 1, 16);
        }
    }
}
