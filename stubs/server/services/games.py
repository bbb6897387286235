"""Stand-in for the retro games server (games-server.example): a platform's games filtered by name,
genre and decade with pages, the catalogue's genres and decades, a game's detail and its ROM file.
Games come from data/games/games.json, ROM files from data/games/roms/."""
import json, os, sys
sys.path.insert(0, os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
from serve import json_response

HOSTS = ['games-server.example']
DATA = os.path.join(os.path.dirname(os.path.dirname(os.path.abspath(__file__))), 'data', 'games')
EXTENSIONS = {'snes': '.sfc', 'sega-genesis': '.md', 'nes': '.nes'}


def games(platform):
    with open(os.path.join(DATA, 'games.json')) as f:
        return [g for g in json.load(f) if g['platform'] == platform]


def decade(game):
    return game['releaseDate'][:3] + '0s'


def summary(g):
    return {k: g[k] for k in ('id', 'name', 'genre', 'releaseDate', 'platform', 'romFileName', 'sizeMb')} | {
        'coverUrl': 'https://%s/covers/%s.png' % (HOSTS[0], g['id'])}


def handle(request):
    parts = request.path.strip('/').split('/')
    if parts[:2] != ['api', 'games']:
        return json_response({'error': 'not found'}, 404)
    platform = request.query.get('platform', '')
    if len(parts) == 2:
        if platform not in EXTENSIONS:
            return json_response({'error': 'unknown platform'}, 400)
        try:
            page, limit = int(request.query.get('page', '1')), int(request.query.get('limit', '20'))
        except ValueError:
            return json_response({'error': 'bad paging'}, 400)
        if page < 1 or limit < 1:
            return json_response({'error': 'bad paging'}, 400)
        q, genre, dec = (request.query.get(k, '').strip().lower() for k in ('q', 'genre', 'decade'))
        found = [g for g in games(platform) if (not q or q in g['name'].lower())
                 and (not genre or g['genre'].lower() == genre) and (not dec or decade(g).lower() == dec)]
        found.sort(key=lambda g: g['name'])
        chunk = found[(page - 1) * limit:page * limit]
        more = page * limit < len(found)
        return json_response({'games': [summary(g) for g in chunk], 'page': page,
                              'nextPage': page + 1 if more else None, 'total': len(found)})
    if parts[2:] == ['stats']:
        if platform not in EXTENSIONS:
            return json_response({'error': 'unknown platform'}, 400)
        all_games = games(platform)
        return json_response({'total': len(all_games), 'genres': sorted({g['genre'] for g in all_games}),
                              'decades': sorted({decade(g) for g in all_games})})
    if len(parts) == 5 and parts[3] == 'rom':
        platform, rom = parts[2], parts[4]
        if platform not in EXTENSIONS or not any(g['romFileName'] == rom for g in games(platform)):
            return json_response({'error': 'no such ROM'}, 404)
        with open(os.path.join(DATA, 'roms', rom + EXTENSIONS[platform]), 'rb') as f:
            return 200, 'application/octet-stream', f.read()
    if len(parts) == 4:
        match = [g for g in games(parts[2]) if g['id'] == parts[3]]
        if not match:
            return json_response({'error': 'no such game'}, 404)
        g = match[0]
        detail = dict(summary(g), **{k: g[k] for k in ('description', 'developer', 'publisher', 'players', 'region')})
        detail.update(year=g['releaseDate'][:4], romId=g['romFileName'],
                      backgroundUrl='https://%s/backgrounds/%s.png' % (HOSTS[0], g['id']))
        return json_response(detail)
    return json_response({'error': 'not found'}, 404)
