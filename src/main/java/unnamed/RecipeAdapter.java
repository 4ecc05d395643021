/*
 * Turns a list of recipes into RecyclerView rows and forwards a tapped row's recipe to the detail
 * screen. onCreateViewHolder inflates a row, and onBindViewHolder fills it from the recipe at that
 * position and replaces its click listener, so a reused row always opens the recipe it now shows.
 * The one theme color string colors every name and also travels with each tap as the "color"
 * extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.List;

import zallatro.yummy.recipes.R;
import zallatro.yummy.recipes.activity.DetailActivity;
import zallatro.yummy.recipes.models.RecipesModel;

/**
 * A row per recipe: its image and its name in the list screen's theme color. Tapping a row opens
 * DetailActivity with the recipe as string extras.
 */
public class RecipeAdapter extends RecyclerView.Adapter<RecipeAdapter.ViewHolder> {

    private List<RecipesModel> recipes;
    private Context context;
    /**
     * Must be a string Color.parseColor accepts, such as "#F4AD24"; otherwise every bind throws
     * IllegalArgumentException.
     */
    private String themeColor;

    public RecipeAdapter(List<RecipesModel> recipes, Context context, String themeColor) {
        this.recipes = recipes;
        this.context = context;
        this.themeColor = themeColor;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_recipe, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // final so that the click listener below can capture this row's recipe.
        final RecipesModel recipe = recipes.get(position);

        holder.nameText.setText(recipe.getName());
        holder.nameText.setTextColor(Color.parseColor(themeColor));
        // Finds the drawable by name, so an image of "pancakes" becomes "drawable/pancakes" and
        // resolves to R.drawable.pancakes; a name with no such drawable gives 0.
        holder.imageView.setImageResource(context.getResources().getIdentifier(
                "drawable/" + recipe.getImage(), null, context.getPackageName()));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, DetailActivity.class);
                intent.putExtra("ingredients", recipe.getIngredients());
                intent.putExtra("recipe", recipe.getRecipe());
                intent.putExtra("nutrition", recipe.getNutrition());
                intent.putExtra("image", recipe.getImage());
                intent.putExtra("name", recipe.getName());
                intent.putExtra("color", themeColor);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return recipes.size();
    }

    /**
     * Keeps the two views found once per inflated row, so rebinding a reused row skips
     * findViewById.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        TextView nameText;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.img_recipe);
            nameText = itemView.findViewById(R.id.txt_recipe_name);
        }
    }
}
