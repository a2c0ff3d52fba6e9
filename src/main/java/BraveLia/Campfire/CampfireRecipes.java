/*
 * Holds two lookup tables keyed by block or item id: recipe results and burn times. One instance,
 * built when the class is first used, fills both with defaults. CampfireMod.preInit then adds
 * entries parsed from config strings, and getSmeltingResult and getBurnTime answer lookups. A
 * later entry for the same id replaces an earlier one, because both tables are plain HashMaps.
 */
package BraveLia.Campfire;

import java.util.HashMap;
import java.util.Map;

import unnamed.amq;
import unnamed.up;
import unnamed.ur;

public class CampfireRecipes
{
  /** The static instance of this class */
  private static final CampfireRecipes campfireRecipes = new CampfireRecipes();

  private Map smeltingListCampfire=new HashMap();
  /**
   * Created partway through the constructor; addBurnTime calls made before that point would only
   * print the NullPointerException message.
   */
  private Map idBurnTimeList;

  /**
   * Used to call methods addSmelting and getSmeltingResult.
   */
  public static CampfireRecipes getCampfireRecipes() {
    return campfireRecipes;
  }
  
  private CampfireRecipes() {
           // Keys use .cj for up entries and .cm for amq entries.
           addSmelting(up.aq   .cj,new ur(up.ar));
           addSmelting(up.bi   .cj,new ur(up.bj));
           addSmelting(up.bk   .cj,new ur(up.bl));
           addSmelting(up.aU  .cj,new ur(up.aV));
           addSmelting(amq.aY.cm,new ur(up.aW,1,2));
           addSmelting(amq.M .cm,new ur(up.m,1,1));
           addSmelting(amq.A .cm,new ur(up.m,1,1));

           addSmelting(up.aL   .cj,new ur(up.m,1,1));
           addSmelting(amq.aq .cm,new ur(up.m,1,1));
           addSmelting(amq.aw.cm,new ur(up.m,1,1));
           addSmelting(amq.bc .cm,new ur(up.m,1,1));
           addSmelting(amq.by.cm,new ur(up.m,1,1));
           addSmelting(amq.aI .cm,new ur(up.m,1,1));
           addSmelting(up.au  .cj,new ur(up.m,1,1));
           addSmelting(amq.aH .cm,new ur(up.m,1,1));
           addSmelting(amq.bn.cm,new ur(up.m,1,1));
           addSmelting(up.aE  .cj,new ur(up.m,1,1));
           addSmelting(amq.ca.cm,new ur(up.m,1,1));
           addSmelting(amq.cb.cm,new ur(up.m,1,1));
           addSmelting(amq.bZ.cm,new ur(up.m,1,1));

           addSmelting(up.bL.cj,new ur(up.bM));
    
    // Must come before the addBurnTime calls that follow.
    idBurnTimeList = new HashMap();
    
           addBurnTime(up.D.cj,75);
           addBurnTime(up.m.cj,1800);
           addBurnTime(up.ay.cj,15000);
           addBurnTime(amq.B.cm,50);
           addBurnTime(up.aL.cj,110);
           addBurnTime(up.aK.cj,35);
           addBurnTime(up.au.cj,200);
           addBurnTime(up.av.cj,300);
           addBurnTime(up.E.cj,100);
           addBurnTime(up.aE.cj,300);
           addBurnTime(amq.aq.cm,350);
           addBurnTime(amq.aw.cm,275);
           addBurnTime(amq.aI.cm,125);
           addBurnTime(amq.bc.cm,150);
           addBurnTime(amq.by.cm,175);
           addBurnTime(amq.aP.cm,75);
           addBurnTime(amq.bn.cm,100);
           addBurnTime(amq.M.cm,300);
           addBurnTime(amq.A.cm,300);
  }

  /**
   * The stack is stored by reference, so getSmeltingResult hands out this same object each time.
   */
  public void addSmelting(int id, ur itemStack) {
    try {
      smeltingListCampfire.put(id, itemStack);
    } catch (NullPointerException npe) {
      System.out.println("NullPointerException while adding new recipe "+id);      
    }
  }
  
  /**
   * Entries are separated by ';' and each is "input-output" or "input-output:meta": "5-7" maps 5
   * to 7 with meta 0, and "5-7:3" maps it to meta 3.
   */
  public static void addRecipesFromConfig(String split) {
    String[] toplevel = split.split(";");
    for(String recipe:toplevel) {
      try {
        String[] ids = recipe.split("-");
        // An entry without '-' ends parsing of all later entries; an empty config string splits
        // into one empty entry, so nothing is added.
        if(ids.length<2)
          return;
        String[] result = ids[1].split(":");
        if(result.length==1)
          campfireRecipes.addSmelting(Integer.parseInt(ids[0]),new ur(Integer.parseInt(ids[1]),1,0));
        else
          campfireRecipes.addSmelting(Integer.parseInt(ids[0]),new ur(Integer.parseInt(result[0]),1,Integer.parseInt(result[1])));
        
      } catch(NumberFormatException nfe) {
        // A bad number skips only this entry, and the whole config string is logged.
        System.out.println("Cannot parse input for recipe: "+split);
      }
    }
  }

  public ur getSmeltingResult(int id) {
    return (ur)smeltingListCampfire.get(id);
  }

  /**
   * Returns the live map, so changes made through it affect later lookups.
   */
  public Map getSmeltingList() {
    return smeltingListCampfire;
  }
  
  /**
   * The format is "id-time" or "id:x-time"; the part after ':' only selects the branch and is
   * dropped, so "5:2-100" sets id 5 to 100.
   */
  public static void addBurnTimeFromConfig(String split) {
    String[] toplevel = split.split(";");
    for(String cfgRecipe:toplevel) {
      try {
        String[] idTime = cfgRecipe.split("-");
        // Like the recipe parser, an entry without '-' stops all further parsing.
        if(idTime.length<2)
          return;
        String[] id = idTime[0].split(":");
        if(id.length==1)
          campfireRecipes.addBurnTime(Integer.parseInt(idTime[0]),Integer.parseInt(idTime[1]));
        else
          campfireRecipes.addBurnTime(Integer.parseInt(id[0]),Integer.parseInt(idTime[1]));
      } catch(NumberFormatException nfe) {
        System.out.println("Cannot parse input for recipe: "+split);
      }
    }
  }
  
  public void addBurnTime(int id,int time) {
    try {
      idBurnTimeList.put(id, time);
    } catch (NullPointerException npe) {
      System.out.println("NullPointerException while adding new Burn Time "+id+" Time: "+time);      
    }
  }
  
  public int getBurnTime(int id) {
    Integer time = (Integer)idBurnTimeList.get(id);
    // -1 marks an id with no entry.
    if(time==null)
      return (-1);
    
    return time;
  }

}
