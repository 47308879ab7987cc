/*
 * Gives players potion effects, damage reactions, item powers and extra drops based on per-player
 * kill counts read from maps inherited from hashmaps, keyed by player UUID. Each handler is driven
 * by a server event: damage, right-click, mob death, respawn, game-mode change, movement and
 * plugin enable. Most handlers return at once while the inherited disablePowers flag is set. The
 * plugin-enable handler instead uses that flag to decide whether to strip long effects or grant
 * them, and the game-mode handler ignores it. Long-lasting effects are granted again on any
 * player-caused mob death, on respawn and on plugin enable, so a newly reached count takes effect
 * at the next of these events. CooldownExp and SecTimer hold per-player deadlines in epoch
 * milliseconds, and levitationProjectile holds a per-player on/off switch that the interact
 * handler sets and the damage handler reads.
 */
package fendario.mobs;

import java.util.Random;

import fendario.Main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Color;
import org.bukkit.GameMode;
import org.bukkit.Material;
import org.bukkit.World;
import org.bukkit.attribute.Attribute;
import org.bukkit.enchantments.Enchantment;
import org.bukkit.entity.EntityType;
import org.bukkit.entity.LivingEntity;
import org.bukkit.entity.Player;
import org.bukkit.entity.Projectile;
import org.bukkit.entity.Slime;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityDeathEvent;
import org.bukkit.event.player.PlayerGameModeChangeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerRespawnEvent;
import org.bukkit.event.server.PluginEnableEvent;
import org.bukkit.inventory.EquipmentSlot;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.PotionMeta;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.projectiles.ProjectileSource;

@SuppressWarnings("deprecation")
public class scores extends hashmaps implements Listener{

	// Damage immunities and regeneration for undead, wither and axolotl scores
	@EventHandler
	public void onEntityDamage(EntityDamageEvent event) {
		
		// Only damage taken by players is handled here, so disablePowers is only consulted inside
		// this branch.
		if(event.getEntity() instanceof Player) {
			if(disablePowers) {
				return;
			}
			
			Player p = (Player) event.getEntity();
			
			// The counts are read once, when the damage happens. The delayed task below uses these
			// captured values, not counts read five ticks later.
			int undeadK = undeadKills.get(p.getUniqueId());
			int witherK = witherKills.get(p.getUniqueId());
			int axolotlK = axolotlKills.get(p.getUniqueId());
			
			// Undead score
			if(undeadK >= 50) {
				// Poison damage is zeroed and the poison is swapped for regeneration with the same
				// amplifier and remaining time. For example, poison II with 200 ticks left becomes
				// regeneration II for 200 ticks.
				if(event.getCause().equals(EntityDamageEvent.DamageCause.POISON)) {
					event.setDamage(0);
					
					int amp = p.getPotionEffect(PotionEffectType.POISON).getAmplifier();
					int duration = p.getPotionEffect(PotionEffectType.POISON).getDuration();
					p.removePotionEffect(PotionEffectType.POISON);
					p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, duration, amp, false, false));
					
				}
				
				// Magic damage is zeroed, and a one-tick instant-health effect heals the player
				// instead.
				if(event.getCause().equals(EntityDamageEvent.DamageCause.MAGIC)) {
					
					event.setDamage(0);
					p.addPotionEffect(new PotionEffect(PotionEffectType.HEAL, 1, 0, false, false));
				}
			}
			// Wither score
			if(witherK >= 2) {
				// Removing the wither effect on the first wither tick ends it, so at 2 or more
				// wither kills, wither never deals damage.
				if(event.getCause().equals(EntityDamageEvent.DamageCause.WITHER)) {
					
					event.setDamage(0);
					p.removePotionEffect(PotionEffectType.WITHER);
				}
			}
			// The task waits 5 ticks so that the health read inside it reflects this hit. It runs
			// after every damage event to a player, including ones zeroed above.
			Bukkit.getScheduler().runTaskLater(Main.getInstance(), task -> {
				
				double maxPlayerH = p.getAttribute(Attribute.GENERIC_MAX_HEALTH).getValue();
				double currentPlayerH = p.getHealth();


				if (axolotlK >= 10) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 500, 0, false, false));
				}
				else if(axolotlK >= 5) {
					if(currentPlayerH <= (maxPlayerH / 2)) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 300, 0, false, false));
							
						}
				}
			},5);
			
			
		}
		
	}
	
	/**
	 * Handles four separate cases in order: wither on targets hit by a player, wither on targets
	 * hit by a player's projectile, damage reflected back by a player victim, and levitation from
	 * a player's projectiles. The early return inside the reflection section exits the whole
	 * method, so a zero-damage hit on a player also skips the levitation section.
	 */
	@EventHandler
	public void onPlayerDamage(EntityDamageByEntityEvent event) {
		
		// generic wither effect //
		if(disablePowers) {
			return;
		}
		
		if(event.getDamager() instanceof Player) {
			
			
			Player p = (Player) event.getDamager();
			
			if(event.getEntity() instanceof LivingEntity) {
				
				LivingEntity entity = (LivingEntity) event.getEntity();
				
				// With exactly 1 wither kill, the target gets wither II for 100 ticks. At 2 or
				// more kills, the later check gives wither II for 160 ticks instead. Amplifier 1
				// means level II.
				if(witherKills.get(p.getUniqueId()) > 0) {
					if(witherKills.get(p.getUniqueId()) < 2) {
						
						entity.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 1));
					}
				}
				if(witherKills.get(p.getUniqueId()) >= 2) {
						
	
					entity.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 160, 1));
				}
			}
		}
		
		// projectile damager
		if(event.getDamager() instanceof Projectile) {
			
			// Uses the same wither tiers as a direct hit, but the count comes from the player who
			// shot the projectile. A projectile from a mob or dispenser gives no wither.
			Projectile projectile = (Projectile) event.getDamager();
			ProjectileSource shooter = projectile.getShooter();
			
			
			
			if(shooter instanceof Player) {
				 
				Player p = (Player) shooter;
				
				if(event.getEntity() instanceof LivingEntity) {
					
					LivingEntity entity = (LivingEntity) event.getEntity();
					
					if(witherKills.get(p.getUniqueId()) > 0 && witherKills.get(p.getUniqueId()) < 2) {
							
						entity.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 100, 1));
							
							
					}
					else if(witherKills.get(p.getUniqueId()) >= 2) {
							
		
						entity.addPotionEffect(new PotionEffect(PotionEffectType.WITHER, 160, 1));
					}
				}
			}
		}
		
		
		
		// Elder Guardian score 
		if(event.getEntity() instanceof Player) {
			
			Player p = (Player) event.getEntity();
			
			// Final damage is the amount left after armour and other reductions. A fully blocked
			// hit reflects nothing.
			double lastFinalDmg = event.getFinalDamage();
			
			// This return ends the whole handler, not just the reflection section.
			if(lastFinalDmg == 0.0) {
				return;
			}
				

			
			if(event.getDamager() instanceof LivingEntity) {
				
				LivingEntity entity = (LivingEntity) event.getDamager();
				// With 1 or 2 elder guardian kills, the attacker takes 2 damage back, and with 3
				// or more it takes 3. The damage is dealt without a source entity.
				if(elderGuardianKills.get(p.getUniqueId()) >= 1 && elderGuardianKills.get(p.getUniqueId()) < 3) {
					entity.damage(2);
				}
				else if(elderGuardianKills.get(p.getUniqueId()) >= 3) {
					entity.damage(3);
				}
			}
			// For ranged hits, the reflected damage goes to the living shooter rather than to the
			// projectile.
			if(event.getDamager() instanceof Projectile && ((Projectile) event.getDamager()).getShooter() instanceof LivingEntity) {
				
				Projectile projectile = (Projectile) event.getDamager();
				LivingEntity shooter = (LivingEntity) projectile.getShooter();
				if(elderGuardianKills.get(p.getUniqueId()) >= 1 && elderGuardianKills.get(p.getUniqueId()) < 3) {
					shooter.damage(2);
				}
				else if(elderGuardianKills.get(p.getUniqueId()) >= 3) {
					shooter.damage(3);	
				}
			}
		}
		
		// Shulker levitation score
		if(event.getDamager() instanceof Projectile) {
			
			Projectile projectile = (Projectile) event.getDamager();
			ProjectileSource shooter = projectile.getShooter();
			
			
			if(shooter instanceof Player) {
				 
				Player p = (Player) shooter;
				if(levitationProjectile.get(p.getUniqueId()) && event.getEntity() instanceof LivingEntity) {
				
					LivingEntity entity = (LivingEntity) event.getEntity();
					
					if(shulkerKills.get(p.getUniqueId()) >= 1 && shulkerKills.get(p.getUniqueId()) < 10) {
						entity.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 20, 0));
					}
					else if(shulkerKills.get(p.getUniqueId()) >= 10) {
						entity.addPotionEffect(new PotionEffect(PotionEffectType.LEVITATION, 30, 0));
					}
				}
			}
		}
		
	}
	
	
	
	// ability to right-click certain items for certain effects
	@SuppressWarnings("deprecation")
	@EventHandler
	public void onPlayerInteract(PlayerInteractEvent event) {
		
		// Interact events fire separately for each hand, and the two hand branches below do the
		// same things, so a power works from either hand. Each item branch ends the method, even
		// when the player's count is too low.
		if(disablePowers) {
			return;
		}
		
		// Clicks with an empty hand carry no item, so there is nothing to match.
		if(event.getItem() == null) {
			return;
		}
		
		// Main hand
		if (event.getHand().equals(EquipmentSlot.HAND)) { 
			// Only the main hand is handled here; the off-hand event repeats the same logic
			// further down.
			Player p = event.getPlayer();
			if (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR) {
				
				// Creeper
				if(event.getItem().getType() == Material.GUNPOWDER) {
					// Gunpowder causes an explosion at the player once they have at least 1
					// creeper kill. The cooldown is checked before any gunpowder is taken, so a
					// blocked click costs nothing.
					ItemStack item = event.getItem();
					int powderAmount = item.getAmount();
					int amount = creeperKills.get(p.getUniqueId());
					World world = p.getWorld();
					if(amount >= 1) {
						
						// Cooldown, change time for exp cooldown
						if(CooldownExp.containsKey(p.getUniqueId()) && CooldownExp.get(p.getUniqueId()) > System.currentTimeMillis()) {
							long timeleft = (CooldownExp.get(p.getUniqueId()) - System.currentTimeMillis());
							// Rounds up to whole seconds: with 400 ms left, (400 + 999) / 1000 = 1,
							// shown as "1s".
							p.sendMessage(ChatColor.GOLD + "You still need to wait " + ((timeleft + 999) / 1000) + "s");
							return;
						}
						
						// Remove 1 gunpowder item from hand
						if(powderAmount == 1) {
							// Setting the amount to 0 empties the slot when the last piece of
							// gunpowder is used.
							item.setAmount(0);
						}
						else if(powderAmount > 1) {
							item.setAmount(powderAmount - 1);
						}
						
						// Create explosion
						CooldownExp.put(p.getUniqueId(), System.currentTimeMillis() + (1 * 1000)); // 1 second
						// effects
						if(amount >= 15) {
							if(amount < 30) {
								// Resistance is given just before the blast so it is already
								// active when the explosion damages the player. Counts of 15 to 29
								// give amplifier 2, and 30 or more give amplifier 3, each lasting
								// 10 ticks.
								p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 2, false, false));
							}
						}
						if(amount >= 30) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 3, false, false));
						}
						// The explosion has power 4 and the false argument means it starts no
						// fire. It is centred on the player, who is caught in it unless resistance
						// softens the blast.
						world.createExplosion(p.getLocation(), 4, false); // power 4
					}
					// Gunpowder always ends the handler here, whether or not an explosion
					// happened.
					return;
				}
				
				// Chicken
				if(event.getItem().getType() == Material.FEATHER) {
					
					int amount = chickenKills.get(p.getUniqueId());
					
					// At 10 or more chicken kills, a feather toggles slow falling. Any slow
					// falling the player already has, from any source, counts as "on" and gets
					// removed.
					if(amount >= 10) {
						
						if(p.hasPotionEffect(PotionEffectType.SLOW_FALLING)) {
							p.removePotionEffect(PotionEffectType.SLOW_FALLING);
							p.sendMessage(ChatColor.GOLD + "Slow Falling disabled.");
							return;
						}
						else {
							p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 999999, 0, false, false));
							p.sendMessage(ChatColor.GOLD + "Slow Falling enabled.");
							return;
						}
					}
					return;
				}
				
				// Shulkers
				if(event.getItem().getType() == Material.SHULKER_SHELL) {
					
					int amount = shulkerKills.get(p.getUniqueId());
					
					if(amount >= 1) {
						
						// The first check returns once it enables the switch, so a single click
						// either turns it on or turns it off, never both.
						if(!levitationProjectile.get(p.getUniqueId())) {
							levitationProjectile.put(p.getUniqueId(), true);
							p.sendMessage(ChatColor.GOLD + "Levitation Projectiles enabled.");
							return;
						}
						if(levitationProjectile.get(p.getUniqueId())) {
							levitationProjectile.put(p.getUniqueId(), false);
							p.sendMessage(ChatColor.GOLD + "Levitation Projectiles disabled.");
							return;
						}
					}
					return;
					
				}
				
				// Bats
				if(event.getItem().getType() == Material.FERMENTED_SPIDER_EYE) {
					
					int amount = batKills.get(p.getUniqueId());
					
					// At 5 or more bat kills, the spider eye toggles night vision. Any existing
					// night vision, from any source, is removed.
					if(amount >= 5) {
						
						if(p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
							p.removePotionEffect(PotionEffectType.NIGHT_VISION);
							p.sendMessage(ChatColor.GOLD + "Night Vision disabled.");
							return;
						}
						else {
							p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 999999, 0, false, false));
							p.sendMessage(ChatColor.GOLD + "Night Vision enabled.");
							return;
						}
					}
					return;
					
				}
				
			}
		}
		
		// Off hand
		if (event.getHand().equals(EquipmentSlot.OFF_HAND)) { 
			// Same rules as the main-hand branch, including the shared CooldownExp deadline, so
			// alternating hands does not bypass the explosion cooldown.
			Player p = event.getPlayer();
			if (event.getAction() == Action.RIGHT_CLICK_BLOCK || event.getAction() == Action.RIGHT_CLICK_AIR) {
				
				// Creeper
				if(event.getItem().getType() == Material.GUNPOWDER) {
					ItemStack item = event.getItem();
					int powderAmount = item.getAmount();
					int amount = creeperKills.get(p.getUniqueId());
					World world = p.getWorld();
					if(amount >= 1) {
						
						// Cooldown, change time for exp cooldown
						if(CooldownExp.containsKey(p.getUniqueId()) && CooldownExp.get(p.getUniqueId()) > System.currentTimeMillis()) {
							long timeleft = (CooldownExp.get(p.getUniqueId()) - System.currentTimeMillis());
							p.sendMessage(ChatColor.GOLD + "You still need to wait " + ((timeleft + 999) / 1000) + "s");
							return;
						}
						
						// Remove 1 gunpowder item from hand
						if(powderAmount == 1) {
							item.setAmount(0);
						}
						else if(powderAmount > 1) {
							item.setAmount(powderAmount - 1);
						}
						
						// Create explosion
						CooldownExp.put(p.getUniqueId(), System.currentTimeMillis() + (1 * 1000)); // 1 second
						// effects
						if(amount >= 15) {
							if(amount < 30) {
								p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 2, false, false));
							}
						}
						if(amount >= 30) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 10, 3, false, false));
						}
						world.createExplosion(p.getLocation(), 4, false); // power 4
					}
					return;
				}
				
				// Chicken
				if(event.getItem().getType() == Material.FEATHER) {
					
					int amount = chickenKills.get(p.getUniqueId());
					
					if(amount >= 10) {
						
						if(p.hasPotionEffect(PotionEffectType.SLOW_FALLING)) {
							p.removePotionEffect(PotionEffectType.SLOW_FALLING);
							p.sendMessage(ChatColor.GOLD + "Slow Falling disabled.");
							return;
						}
						else {
							p.addPotionEffect(new PotionEffect(PotionEffectType.SLOW_FALLING, 999999, 0, false, false));
							p.sendMessage(ChatColor.GOLD + "Slow Falling enabled.");
							return;
						}
					}
					return;
				}
				
				// Shulkers
				if(event.getItem().getType() == Material.SHULKER_SHELL) {
					
					int amount = shulkerKills.get(p.getUniqueId());
					
					if(amount >= 1) {
						
						if(!levitationProjectile.get(p.getUniqueId())) {
							levitationProjectile.put(p.getUniqueId(), true);
							p.sendMessage(ChatColor.GOLD + "Levitation Projectiles enabled.");
							return;
						}
						if(levitationProjectile.get(p.getUniqueId())) {
							levitationProjectile.put(p.getUniqueId(), false);
							p.sendMessage(ChatColor.GOLD + "Levitation Projectiles disabled.");
							return;
						}
					}
					return;
					
				}
				
				// Bats
				if(event.getItem().getType() == Material.FERMENTED_SPIDER_EYE) {
					
					int amount = batKills.get(p.getUniqueId());
					
					if(amount >= 5) {
						
						if(p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
							p.removePotionEffect(PotionEffectType.NIGHT_VISION);
							p.sendMessage(ChatColor.GOLD + "Night Vision disabled.");
							return;
						}
						else {
							p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 999999, 0, false, false));
							p.sendMessage(ChatColor.GOLD + "Night Vision enabled.");
						}
					}
					return;
					
				}
				
			}
		}
		
		
	}
	// Passive powers for killing certain mobs
	
	@SuppressWarnings("deprecation")
	@EventHandler
	public void effects(EntityDeathEvent event) {
		
		// Runs on every mob death. Effects tied to the killed mob's type go to the killer only,
		// while the loops further down re-grant long effects to every online player.
		if(disablePowers) {
			return;
		}
		
		// Prevents non-player kills
		if(!(event.getEntity().getKiller() instanceof Player)) {
			return;
		}
		
		Player p = event.getEntity().getKiller();
		
		
		// Undead buff
		
		if(event.getEntityType() == EntityType.ZOMBIE|| event.getEntityType() == EntityType.SKELETON|| event.getEntityType() == EntityType.SKELETON_HORSE
				|| event.getEntityType() == EntityType.HUSK || event.getEntityType() == EntityType.STRAY || event.getEntityType() == EntityType.DROWNED
				|| event.getEntityType() == EntityType.ZOMBIE_VILLAGER || event.getEntityType() == EntityType.ZOMBIE_HORSE 
				|| event.getEntityType() == EntityType.ZOMBIFIED_PIGLIN || event.getEntityType() == EntityType.ZOGLIN 
				|| event.getEntityType() == EntityType.WITHER_SKELETON || event.getEntityType() == EntityType.WITHER) {
			
			// Killing any undead mob gives regeneration: 1 to 14 kills give level II for 40 ticks,
			// 15 to 49 give level II for 80 ticks, and 50 or more give level III for 80 ticks. At
			// 0 kills there is no effect.
			int amountZ = undeadKills.get(p.getUniqueId());
			
			if(amountZ >= 1) {
				if(amountZ < 15) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 40, 1, false, false)); 
				}
			}
			if(amountZ < 50) {
				if(amountZ >= 15) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 80, 1, false, false)); 
				}
			}
			if(amountZ >= 50) {
			p.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 80, 2, false, false)); 
			}
			
		}
		
		// piglin and pillager
		if(event.getEntityType() == EntityType.PIGLIN) {
			
			// Absorption is raised to a floor but never lowered. For example, a player with 6
			// absorption who kills a piglin keeps 6, and killing a piglin brute then raises it to
			// 12.
			double ab = 4.0;
			
			if(p.getAbsorptionAmount() < ab) {
				p.setAbsorptionAmount(ab);
			}
			
			
		}
		
		if(event.getEntityType() == EntityType.PIGLIN_BRUTE) {
			
			double ab = 12.0;
			
			if(p.getAbsorptionAmount() < ab) {
				p.setAbsorptionAmount(ab);
			}
			
			
		}
		
		if(event.getEntityType() == EntityType.PILLAGER) {
			
			double ab = 4.0;
			
			if(p.getAbsorptionAmount() < ab) {
				p.setAbsorptionAmount(ab);
			}
			
			
		}
		
		if(event.getEntityType() == EntityType.VINDICATOR) {
			
			double ab = 8.0;
			
			if(p.getAbsorptionAmount() < ab) {
				p.setAbsorptionAmount(ab);
			}
			
			
		}
		
		if(event.getEntityType() == EntityType.EVOKER) {
			
			double ab = 12.0;
			
			if(p.getAbsorptionAmount() < ab) {
				p.setAbsorptionAmount(ab);
			}
			
			
		}
		// Slime absorption amount
		if(event.getEntityType() == EntityType.SLIME) {
			
			// The entity type is checked as SLIME first, so this cast only ever sees slimes.
			Slime slime = (Slime)event.getEntity();
			
			int size = slime.getSize();
			
			// Bigger slimes give more absorption: size 0 or 1 gives a floor of 4, size 2 gives 6,
			// and 3 or more gives 8.
			if(size == 0 || size == 1) {
				
				
				double ab = 4.0;
				
				if(p.getAbsorptionAmount() < ab) {
					p.setAbsorptionAmount(ab);
				}
				
			}
			
			else if(size == 2) {
				
				double ab = 6.0;
				
				if(p.getAbsorptionAmount() < ab) {
					p.setAbsorptionAmount(ab);
				}
				
			}
			
			else if(size >= 3) {
				
				double ab = 8.0;
				
				if(p.getAbsorptionAmount() < ab) {
					p.setAbsorptionAmount(ab);
				}
				
			}
		}
		
		// Spider speed score -- adds a speed potion effect to every online player whose spider score is at least 1 or 20, depending on the level
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = spiderKills.get(online.getUniqueId());
			
			if(amount < 20) {
				if(amount >= 1) {
					online.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 0, false, false));
				}
			}
			else if(amount >= 20){
				online.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 1, false, false));
			}
		}
		// Enderman
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = endermanKills.get(online.getUniqueId());
			
			if(amount < 10) {
				if(amount >= 1) {
					online.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 0, false, false));
				}
			}
			else if(amount >= 10){
				online.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 1, false, false));
			}
		}
		// Iron Golem
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = ironGolemKills.get(online.getUniqueId());
			
			if(amount < 4) {
				if(amount >= 1) {
					online.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 0, false, false));
				}
			}
			else if(amount >= 4){
				online.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 1, false, false));
			}
		}
		// Bunny
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = bunnyKills.get(online.getUniqueId());
			
			if(amount < 15) {
				if(amount >= 1) {
					online.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 0, false, false));
				}
			}
			else if(amount >= 15){
				online.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 1, false, false));
			}
		}
		// Dolphin
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = dolphinKills.get(online.getUniqueId());
			
			if(amount >= 3) {
				online.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 999999, 0, false, false));
			}
		}
		
		// Guardian
		if(event.getEntityType() == EntityType.GUARDIAN) {
			
			// Guardian kills give conduit power for 2400 ticks at 1 to 4 kills or 6000 ticks at 5
			// to 9 kills. At 10 or more this branch gives nothing, because the loop below grants a
			// long-lasting effect instead.
			if(guardianKills.get(p.getUniqueId()) >= 1 && guardianKills.get(p.getUniqueId()) < 5) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 2400, 0, false, false));
			}
			else if(guardianKills.get(p.getUniqueId()) >= 5 && guardianKills.get(p.getUniqueId()) < 10) {
				p.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 6000, 0, false, false));
			}
			
		}
		// Ten or more guardian kills give near-permanent conduit power to each qualifying online
		// player.
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = guardianKills.get(online.getUniqueId());
			
			if(amount >= 10) {
				online.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 999999, 0, false, false));
			}
		}
		
		// Bat
		if(event.getEntityType() == EntityType.BAT) {
			
			// Only 1 to 4 bat kills give the 6000-tick night vision. From 5 kills on, night vision
			// is toggled with a fermented spider eye instead.
			if(batKills.get(p.getUniqueId()) >= 1) {
				if(batKills.get(p.getUniqueId()) < 5) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.NIGHT_VISION, 6000, 0, false, false));
				}
			}
			// Every bat a player kills drops a fermented spider eye, whatever their bat count.
			// This supplies the item that toggles night vision.
			LivingEntity entity = (LivingEntity) event.getEntity();
			ItemStack spiderEye = new ItemStack(Material.FERMENTED_SPIDER_EYE);
			entity.getLocation().getWorld().dropItem(entity.getLocation(), spiderEye);
		}
		
		// Warden netherite scrap drop
		if(event.getEntityType() == EntityType.WARDEN) {
			
			LivingEntity entity = (LivingEntity) event.getEntity();
			ItemStack Nscrap = new ItemStack(Material.NETHERITE_SCRAP);
			entity.getLocation().getWorld().dropItem(entity.getLocation(), Nscrap);
		}
		
		// Warden hp boost
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = wardenKills.get(online.getUniqueId());
			
			// One warden kill gives health boost with amplifier 2, but only when the player has no
			// health boost at all. Two or more kills give amplifier 4, replacing any weaker health
			// boost.
			if(amount == 1) {
				if(!online.hasPotionEffect(PotionEffectType.HEALTH_BOOST)) {
					online.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 9999999, 2, false, false));
				}
			}
			else if(amount >= 2){
				if(!online.hasPotionEffect(PotionEffectType.HEALTH_BOOST)) {
					online.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 9999999, 4, false, false));
				}
				else {
					// Only an amplifier below 4 is replaced, so an existing amplifier-4 boost
					// keeps its remaining duration.
					if(online.getPotionEffect(PotionEffectType.HEALTH_BOOST).getAmplifier() < 4) {
						online.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 9999999, 4, false, false));
					}
				}
			}
		}
		
		// Blaze
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = fireResKills.get(online.getUniqueId());
			
			if(amount >= 20) {
				online.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 0, false, false));
			}
		}
		// Silverfish / endermite
		if(event.getEntityType() == EntityType.SILVERFISH || event.getEntityType() == EntityType.ENDERMITE) {
			
			if(silverKills.get(p.getUniqueId()) >= 1) {
				if(silverKills.get(p.getUniqueId()) < 10) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 12000, 0, false, false));
				}
			}
			
		}
		for(Player online : Bukkit.getOnlinePlayers()) {
			
			int amount = silverKills.get(online.getUniqueId());
			
			if(amount >= 10) {
				online.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 999999, 0, false, false));
			}
		}
		
		// Hoglin and Ravager (passive Hunger boost)
		if(event.getEntityType() == EntityType.HOGLIN || event.getEntityType() == EntityType.RAVAGER) {
			
			// The saturation lasts only 8 ticks, so it gives a short burst of food rather than a
			// lasting effect.
			p.addPotionEffect(new PotionEffect(PotionEffectType.SATURATION, 8, 0, false, false)); // short saturation burst
			
		}
		
		// Vex and Phantom
		if(event.getEntityType() == EntityType.VEX || event.getEntityType() == EntityType.PHANTOM) {
			
			LivingEntity entity = (LivingEntity) event.getEntity();
			ItemStack elytra = new ItemStack(Material.ELYTRA);
			// The elytra's damage value is set to 400 before it drops. This is measured against
			// the 431 limit that onMove uses to stop flight.
			short nr = 400;
			elytra.setDurability(nr);
			
			if(event.getEntityType() == EntityType.PHANTOM) {

					Random rand = new Random();
					// nextInt(10) + 1 gives a number from 1 to 10, so n <= 4 gives a phantom a 40%
					// chance to drop the elytra.
					int n = rand.nextInt(10) + 1;
					
					if(n <= 4) {
						entity.getLocation().getWorld().dropItem(entity.getLocation(), elytra);
					}
			}
			if(event.getEntityType() == EntityType.VEX) {
				Random rand = new Random();
				int n = rand.nextInt(10) + 1;
				
				// The same roll with n <= 8 gives a vex an 80% chance.
				if(n <= 8) {
					entity.getLocation().getWorld().dropItem(entity.getLocation(), elytra);
				}
			}
		}
		
		// Witch
		if(event.getEntityType() == EntityType.WITCH) {
			
			LivingEntity entity = (LivingEntity) event.getEntity();
			
			ItemStack potion = new ItemStack(Material.LINGERING_POTION);
	        PotionMeta pm = (PotionMeta)potion.getItemMeta();
	        
	        // The dropped lingering potion carries a custom instant-damage effect with amplifier
	        // 2, a teal colour and its own display name. It drops at every witch a player kills.
	        pm.addCustomEffect(new PotionEffect(PotionEffectType.HARM, 1, 2), true);  
	        pm.setColor(Color.TEAL);   
	        pm.setDisplayName("Lingering Potion of Harming");
	        potion.setItemMeta(pm);
		    
			entity.getLocation().getWorld().dropItem(entity.getLocation(), potion);
		}
		
	}
	
	
	// Mob scores set all the effects on respawn
	@EventHandler
	public void onRespawn(PlayerRespawnEvent event) {
		
		if(disablePowers) {
			return;
		}
		
		Player p = event.getPlayer();
		
		// Grants the same long-lasting effects as the loops in the death handler, but only for the
		// respawning player. Short-lived effects such as undead regeneration or absorption are not
		// restored.
		Bukkit.getScheduler().runTaskLater(Main.getInstance(), task -> {
		
		// delayed so the effects apply after respawning
					
					// Spider
					int Spideramount = spiderKills.get(p.getUniqueId());
					// Spider counts: 1 to 19 give speed I, and 20 or more give speed II.
					if(Spideramount < 20) {
						if(Spideramount >= 1) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 0, false, false));
						}
					}
					else if(Spideramount >= 20){
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 1, false, false));
					}
					// Enderman
					int EndermanAmount = endermanKills.get(p.getUniqueId());
					if(EndermanAmount < 10) {
						if(EndermanAmount >= 1) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 0, false, false));
						}
					}
					else if(EndermanAmount >= 10){
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 1, false, false));
					}
					// Iron Golem
					int IronGolemAmount = ironGolemKills.get(p.getUniqueId());
					if(IronGolemAmount < 4) {
						if(IronGolemAmount >= 1) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 0, false, false));
						}
					}
					else if(IronGolemAmount >= 4){
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 1, false, false));
					}
					// Bunny
					int BunnyAmount = bunnyKills.get(p.getUniqueId());
					if(BunnyAmount >= 1 && BunnyAmount < 15) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 0, false, false));
					}
					else if(BunnyAmount >= 15){
						p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 1, false, false));
					}
					// Dolphin
					int DolphinAmount = dolphinKills.get(p.getUniqueId());
					if(DolphinAmount >= 3) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 999999, 0, false, false));
					}
					// Guardian
					int GuardianAmount = guardianKills.get(p.getUniqueId());
					if(GuardianAmount >= 10) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 999999, 0, false, false));
					}
					// Warden hp boost
					int WardenAmount = wardenKills.get(p.getUniqueId());
					// Unlike the death handler, the warden boost here is applied without checking
					// for an existing health boost, and it lasts 999999 ticks.
					if(WardenAmount == 1) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999, 2, false, false));
					}
					else if(WardenAmount >= 2){
						p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999, 4, false, false));
					}
					// Blaze
					int FireAmount = fireResKills.get(p.getUniqueId());
					if(FireAmount >= 20) {
							p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 0, false, false));
						}
					
					int SilverAmount = silverKills.get(p.getUniqueId());
					if(SilverAmount >= 10) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 999999, 0, false, false));
					}
					
		},5);
	}
	
	// Fly speed when creative and spectator.
	@EventHandler
	public void onGamemodeChange(PlayerGameModeChangeEvent event) {
		
		Player p = event.getPlayer();
		
		// Creative and spectator players fly at 0.1. Survival and adventure players fly at 0.04,
		// the slower speed that applies to the elytra flight allowed in onMove. This runs even
		// while disablePowers is set.
		if(event.getNewGameMode() == GameMode.CREATIVE || event.getNewGameMode() == GameMode.SPECTATOR) {
			p.setFlySpeed((float) 0.1);
		}
		else if(event.getNewGameMode() == GameMode.SURVIVAL || event.getNewGameMode() == GameMode.ADVENTURE) {
			p.setFlySpeed((float) 0.04);
		}
	}
	
	// Dragon Kill Score
	@SuppressWarnings("unused")
	@EventHandler
	public void onMove(PlayerMoveEvent event) {
		
		if(disablePowers) {
			return;
		}
		
		Player p = event.getPlayer();
		
		// Only survival and adventure players are handled, so flight in creative or spectator is
		// never changed here.
		if(p.getGameMode() == GameMode.SURVIVAL || p.getGameMode() == GameMode.ADVENTURE) {
			
			// Without an elytra in the chest slot, the player loses permission to fly and stops
			// flying on every move.
			if(p.getInventory().getItem(EquipmentSlot.CHEST) == null) {
				p.setAllowFlight(false);
				p.setFlying(false);
				return;
			}
			if(!(p.getInventory().getItem(EquipmentSlot.CHEST).getType() == Material.ELYTRA)) {
				p.setAllowFlight(false);
				p.setFlying(false);
				return;
			}
			
			if(p.getInventory().getItem(EquipmentSlot.CHEST).getType() == Material.ELYTRA) {
			
				ItemStack elytra = p.getInventory().getItem(EquipmentSlot.CHEST);
				
				// getDurability returns the damage taken so far, so higher values mean more worn.
				short currentDurability = elytra.getDurability();
				
				// Initial flight, this prevents it from being enabled even when you don't have the perk
				if(dragonKills.get(p.getUniqueId()) >= 1) {
					
					// At least 1 dragon kill and an elytra damage below 431 are needed before
					// flight is allowed.
					if(currentDurability < 431) {
						p.setAllowFlight(true);
					}
				}
				
				// Start flight
				if(p.isFlying() == true) {
					
					// timer
					
					if(SecTimer.containsKey(p.getUniqueId()) && (SecTimer.get(p.getUniqueId())) > System.currentTimeMillis()) {
						// While the per-player deadline has not passed, the wear roll is skipped,
						// so wear happens at most once per second of flight.
						return;
					}
					
					int durLvl = elytra.getEnchantmentLevel(Enchantment.DURABILITY);
					
					
					
					// chance to wear the elytra, lowered by Unbreaking
					Random rand = new Random();
					int n = rand.nextInt(100) + 1;
					
					// The chance of wear is 100 divided by one more than the Unbreaking level,
					// using integer division. For example, Unbreaking 0 gives 100%, Unbreaking 2
					// gives 33% and Unbreaking 3 gives 25%, checked against a roll from 1 to 100.
					int durChance = (100) / (durLvl + 1);
					if(n <= durChance) {
						// Each hit adds one point of damage. Once damage reaches 431, flight
						// permission is removed and the check above keeps it off.
						short durability = (short)((elytra.getDurability() + 1));
						
						if(durability >= 431) {
							p.setAllowFlight(false);
						}
						
						elytra.setDurability(durability);
					}
					// The one-second deadline is set whether or not the roll caused wear.
					SecTimer.put(p.getUniqueId(), System.currentTimeMillis() + (1 * 1000));
				}
			}
		}
		
	}
	
	
	// Remove or regain powers after the plugin is enabled
	@SuppressWarnings("unused")
	@EventHandler
	public void onReload(PluginEnableEvent event) {
	
		// Fires for every plugin-enable event the server raises, and for each one it walks all
		// online players.
		for(Player p : Bukkit.getOnlinePlayers()) {
			
			if(disablePowers) {
				if(p.hasPotionEffect(PotionEffectType.SPEED)) {
					// Only effects with at least 24000 ticks left are removed, which matches the
					// 999999-tick effects granted elsewhere in this class. Shorter effects from
					// potions or beacons are left alone.
					if(p.getPotionEffect(PotionEffectType.SPEED).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.SPEED);
					}
					
				}
				if(p.hasPotionEffect(PotionEffectType.INCREASE_DAMAGE)) {
					if(p.getPotionEffect(PotionEffectType.INCREASE_DAMAGE).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.INCREASE_DAMAGE);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.DAMAGE_RESISTANCE)) {
					if(p.getPotionEffect(PotionEffectType.DAMAGE_RESISTANCE).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.DAMAGE_RESISTANCE);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.JUMP)) {
					if(p.getPotionEffect(PotionEffectType.JUMP).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.JUMP);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.DOLPHINS_GRACE)) {
					if(p.getPotionEffect(PotionEffectType.DOLPHINS_GRACE).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.DOLPHINS_GRACE);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.CONDUIT_POWER)) {
					if(p.getPotionEffect(PotionEffectType.CONDUIT_POWER).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.CONDUIT_POWER);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.NIGHT_VISION)) {
					if(p.getPotionEffect(PotionEffectType.NIGHT_VISION).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.NIGHT_VISION);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.SLOW_FALLING)) {
					if(p.getPotionEffect(PotionEffectType.SLOW_FALLING).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.SLOW_FALLING);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.FIRE_RESISTANCE)) {
					if(p.getPotionEffect(PotionEffectType.FIRE_RESISTANCE).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.FIRE_RESISTANCE);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.HEALTH_BOOST)) {
					if(p.getPotionEffect(PotionEffectType.HEALTH_BOOST).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.HEALTH_BOOST);
					}				
				}
				if(p.hasPotionEffect(PotionEffectType.FAST_DIGGING)) {
					if(p.getPotionEffect(PotionEffectType.FAST_DIGGING).getDuration() >= 24000) {
						p.removePotionEffect(PotionEffectType.FAST_DIGGING);
					}				
				}
				
				// Turning the levitation switch off means projectiles stop causing levitation even
				// after powers are turned back on.
				levitationProjectile.put(p.getUniqueId(), false);
				
			}	
			
			// When powers are active, this block grants the same set of long-lasting effects as
			// the respawn handler, for every online player.
			if(!disablePowers) {
			
				// Spider 
				int Spideramount = spiderKills.get(p.getUniqueId());
				if(Spideramount < 20) {
					if(Spideramount >= 1) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 0, false, false));
					}
				}
				else if(Spideramount >= 20){
					p.addPotionEffect(new PotionEffect(PotionEffectType.SPEED, 999999, 1, false, false));
				}
				// Enderman
				int EndermanAmount = endermanKills.get(p.getUniqueId());
				if(EndermanAmount < 10) {
					if(EndermanAmount >= 1) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 0, false, false));
					}
				}
				else if(EndermanAmount >= 10){
					p.addPotionEffect(new PotionEffect(PotionEffectType.INCREASE_DAMAGE, 999999, 1, false, false));
				}
				// Iron Golem
				int IronGolemAmount = ironGolemKills.get(p.getUniqueId());
				if(IronGolemAmount < 4) {
					if(IronGolemAmount >= 1) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 0, false, false));
					}
				}
				else if(IronGolemAmount >= 4){
					p.addPotionEffect(new PotionEffect(PotionEffectType.DAMAGE_RESISTANCE, 999999, 1, false, false));
				}
				// Bunny
				int BunnyAmount = bunnyKills.get(p.getUniqueId());
				if(BunnyAmount >= 1 && BunnyAmount < 15) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 0, false, false));
				}
				else if(BunnyAmount >= 15){
					p.addPotionEffect(new PotionEffect(PotionEffectType.JUMP, 999999, 1, false, false));
				}
				// Dolphin
				int DolphinAmount = dolphinKills.get(p.getUniqueId());
				if(DolphinAmount >= 3) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.DOLPHINS_GRACE, 999999, 0, false, false));
				}
				// Guardian
				int GuardianAmount = guardianKills.get(p.getUniqueId());
				if(GuardianAmount >= 10) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.CONDUIT_POWER, 999999, 0, false, false));
				}
				// Warden hp boost
				int WardenAmount = wardenKills.get(p.getUniqueId());
				if(WardenAmount == 1) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999, 2, false, false));
				}
				else if(WardenAmount >= 2){
					p.addPotionEffect(new PotionEffect(PotionEffectType.HEALTH_BOOST, 999999, 4, false, false));
				}
				// Blaze
				int FireAmount = fireResKills.get(p.getUniqueId());
				if(FireAmount >= 20) {
						p.addPotionEffect(new PotionEffect(PotionEffectType.FIRE_RESISTANCE, 999999, 0, false, false));
					}
				
				int SilverAmount = silverKills.get(p.getUniqueId());
				if(SilverAmount >= 10) {
					p.addPotionEffect(new PotionEffect(PotionEffectType.FAST_DIGGING, 999999, 0, false, false));
				}
								
			}
			
		}
	}

}
